/*
 * Acts as a holder whose four generic fields change meaning with the constructor used. Built from
 * a DiskCache and a CacheEntry, it edits one entry: getFile hands out the entry's temporary file
 * and commit returns the edit to the cache. Built from a PreferenceStore and a key, it caches one
 * string preference, which getString2 reads lazily and putString writes. Each method casts the
 * fields to its own role, so it works only on an instance built for that role.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;

import com.google.android.gms.common.internal.g0_2;
import com.google.android.gms.common.internal.y_2;

import java.io.File;
import java.io.IOException;

import app.measurement.tasks.PreferenceStore;

import u1.MediaFormat;

import u1.SampleHolder;

import x1.ChannelMasks;

public final class CacheEditor {
    public Object key;
    public boolean loaded;
    public Object owner;
    public Object value;

    public CacheEditor(PreferenceStore preferenceStore, String str) {
        this.owner = preferenceStore;
        g0_2.e(str);
        this.key = str;
    }

    /**
     * Fills fArr with an identity matrix, then sets a rotation from fArr2's entries 8 and 10
     * scaled to unit length. For example, entry 10 = 3 and entry 8 = 4 give length 5, so fArr[0] =
     * 0.6, fArr[2] = 0.8, fArr[8] = -0.8 and fArr[10] = 0.6.
     */
    public static void setRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float fSqrt = (float) Math.sqrt((fArr2[10] * fArr2[10]) + (fArr2[8] * fArr2[8]));
        fArr[0] = fArr2[10] / fSqrt;
        fArr[2] = fArr2[8] / fSqrt;
        fArr[8] = (-fArr2[8]) / fSqrt;
        fArr[10] = fArr2[10] / fSqrt;
    }

    public void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.owner, this, false);
    }

    public boolean isSpatializable(SampleHolder sampleHolder, MediaFormat mediaFormat) {
        boolean z = "audio/eac3-joc".equals(mediaFormat.mimeType);
        int i = mediaFormat.channelCount;
        // For audio/eac3-joc, a channel count of 16 is reduced to 12 before the channel mask is
        // derived.
        if (z && i == 16) {
            i = 12;
        }
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(ChannelMasks.toChannelMask(i));
        int i2 = mediaFormat.sampleRate;
        // -1 marks an unknown sample rate, and then no rate is set on the format.
        if (i2 != -1) {
            channelMask.setSampleRate(i2);
        }
        // key is cast to Spatializer, so this method needs an instance whose key holds one.
        return ((Spatializer) this.key).canBeSpatialized((AudioAttributes) sampleHolder.getAttributes().attributes, channelMask.build());
    }

    public File getFile() {
        File file;
        // Locking the owning cache keeps the editor check and the written flag consistent with
        // other edits on that cache.
        synchronized (((DiskCache) this.owner)) {
            CacheEntry cacheEntry = (CacheEntry) this.key;
            // Throws once this editor is no longer the entry's active editor.
            if (cacheEntry.editor != this) {
                throw new IllegalStateException();
            }
            // Marks slot 0 as written. The flag array exists only if the entry was not dirty when
            // this editor was built, and that is the only case in which this line runs.
            if (!cacheEntry.dirty) {
                ((boolean[]) this.value)[0] = true;
            }
            file = cacheEntry.dirtyFiles[0];
            // Recreates the cache directory if it is missing, so the temporary file can be
            // created.
            if (!((DiskCache) this.owner).directory.exists()) {
                ((DiskCache) this.owner).directory.mkdirs();
            }
        }
        return file;
    }

    public String getString2() {
        String str;
        PreferenceStore preferenceStore = (PreferenceStore) this.owner;
        // loaded records that the read has happened, so a missing preference (null) is not read
        // again.
        if (!this.loaded) {
            this.loaded = true;
            this.value = preferenceStore.getPreferences().getString((String) this.key, null);
        }
        str = (String) this.value;
        return str;
    }

    public void putString(String str) {
        PreferenceStore preferenceStore = (PreferenceStore) this.owner;
        SharedPreferences.Editor editorEdit = preferenceStore.getPreferences().edit();
        editorEdit.putString((String) this.key, str);
        // apply persists the value in the background, while the cached value is updated at once.
        editorEdit.apply();
        this.value = str;
    }

    public CacheEditor(DiskCache diskCache, CacheEntry cacheEntry) {
        boolean[] zArr;
        this.owner = diskCache;
        this.key = cacheEntry;
        // Written flags are allocated, one per value slot, only for an entry that is not yet
        // dirty.
        if (cacheEntry.dirty) {
            zArr = null;
        } else {
            int i = diskCache.valueCount;
            zArr = new boolean[i];
        }
        this.value = zArr;
    }

    public CacheEditor(Context context, String str, y_2 y2, boolean z) {
        this.key = context;
        this.value = str;
        this.owner = y2;
        this.loaded = z;
    }

    public CacheEditor() {
    }
}
