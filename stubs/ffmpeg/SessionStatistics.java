/*
 * Stand-in for ffmpeg-kit's statistics entry (the library is not served), in the renamed package the
 * app names. Here it is parsed from one progress line of Debian's ffmpeg: time is the output
 * position in milliseconds (as ffmpeg-kit reports it), size the bytes written so far and speed the
 * encoding speed as a multiple of real time.
 */
package ffmpeg;

public final class SessionStatistics {
    private final long sessionId;
    private final long size;
    private final double time;
    private final double speed;

    public SessionStatistics(long sessionId, long size, double time, double speed) {
        this.sessionId = sessionId;
        this.size = size;
        this.time = time;
        this.speed = speed;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getSize() {
        return size;
    }

    public double getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }

    /**
     * Reads "frame=   10 fps=0.0 q=-0.0 Lsize=  34kB time=00:00:01.00 bitrate= 277.4kbits/s
     * speed=18x"; returns null for a line that is not a progress line or has no time yet.
     */
    static SessionStatistics parse(long sessionId, String line) {
        if (!line.contains("time=") || !(line.contains("size=") || line.contains("speed="))) return null;
        String time = field(line, "time=");
        if (time == null || !time.matches("-?\\d+:\\d{2}:\\d{2}(\\.\\d+)?")) return null;
        boolean negative = time.startsWith("-");
        String[] hms = (negative ? time.substring(1) : time).split(":");
        double ms = (Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Double.parseDouble(hms[2])) * 1000;
        long size = 0;
        String sizeText = field(line, "size=");
        if (sizeText != null) {
            String digits = sizeText.replaceAll("[^0-9]", "");
            if (!digits.isEmpty()) {
                long value = Long.parseLong(digits);
                String unit = sizeText.toLowerCase();
                if (unit.endsWith("kib") || unit.endsWith("kb")) value *= 1024;
                else if (unit.endsWith("mib") || unit.endsWith("mb")) value *= 1024 * 1024;
                size = value;
            }
        }
        double speed = 0;
        String speedText = field(line, "speed=");
        if (speedText != null) {
            try {
                speed = Double.parseDouble(speedText.replace("x", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        return new SessionStatistics(sessionId, size, negative ? 0 : ms, speed);
    }

    // The value after key, where ffmpeg pads values with spaces after the '=' ("Lsize=  34kB").
    private static String field(String line, String key) {
        int start = line.indexOf(key);
        if (start < 0) return null;
        int i = start + key.length();
        while (i < line.length() && line.charAt(i) == ' ') i++;
        int end = i;
        while (end < line.length() && line.charAt(end) != ' ') end++;
        return line.substring(i, end);
    }

    @Override
    public String toString() {
        return "SessionStatistics{size=" + size + ", time=" + time + ", speed=" + speed + "}";
    }
}
