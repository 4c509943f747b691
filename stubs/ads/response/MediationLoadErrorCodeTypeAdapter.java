/*
 * Stand-in for Google Mobile Ads next-gen Gson adapter of MediationLoadErrorCode (ads.response),
 * which is not served here: writes a code as its number and reads it back.
 */
package ads.response;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MediationLoadErrorCodeTypeAdapter extends TypeAdapter<MediationLoadErrorCode> {
    @Override
    public void write(JsonWriter out, MediationLoadErrorCode code) throws IOException {
        if (code == null) {
            out.nullValue();
        } else {
            out.value(code.value);
        }
    }

    @Override
    public MediationLoadErrorCode read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        int value = in.nextInt();
        for (MediationLoadErrorCode code : MediationLoadErrorCode.values()) {
            if (code.value == value) {
                return code;
            }
        }
        return MediationLoadErrorCode.INTERNAL_ERROR;
    }
}
