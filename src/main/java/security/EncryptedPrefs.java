/*
 * Wraps another SharedPreferences and stores every entry as a Base64 SHA-256 name mapped to a
 * Base64 AES-CBC string. The constructor derives the AES key once with PBKDF2 from ANDROID_ID and
 * the package name. Reads go through read, which hashes the name and decrypts. Writes go through
 * EncryptedEditor, which hashes and encrypts before handing off to the wrapped editor. Typed
 * getters parse the decrypted text, so a value must be read back with the type it was written
 * with.
 */
package security;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose keys and values are stored encrypted in the wrapped file. Keys are
 * hashed, values are AES encrypted with a key derived from the device and the package, so the
 * file is unreadable without both. Every value is stored as text and converted back on read.
 */
public class EncryptedPrefs implements SharedPreferences {

    private final SharedPreferences delegate;
    /**
     * Tied to the device id and the package: a different value derives a different key, and
     * entries written under the old key then fail to decrypt.
     */
    private final SecretKeySpec key;

    public EncryptedPrefs(Context context, SharedPreferences delegate) {
        this.delegate = delegate;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The package name is the salt and the device id the password, so the same inputs
            // always give the same 256-bit key.
            PBEKeySpec spec = new PBEKeySpec(String.valueOf(deviceId).toCharArray(),
                    context.getPackageName().getBytes(StandardCharsets.UTF_8), 1000, 256);
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(raw, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored name of a key: its SHA-256 hash. */
    private static String hashKey(String name) {
        try {
            // The hash is deterministic, so a name always maps to the same stored key; the 32
            // digest bytes become 44 Base64 characters.
            byte[] d = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(d, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A random IV followed by the cipher text, Base64 encoded. */
    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh random IV is used for each write, so the same value stored twice gives
            // different text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // Example: "true" is 4 bytes, padded to one 16-byte block, so IV plus body is 32
            // bytes, or 44 Base64 characters.
            byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the stored text cannot be decrypted, so the caller's default applies. */
    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are the IV and the rest is the cipher text, which is the layout
            // encrypt writes.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64, input shorter than 16 bytes, or a failed padding check all end up here.
            return null;
        }
    }

    private String read(String name) {
        // An entry missing from the wrapped file gives null, and so the caller's default.
        return decrypt(delegate.getString(hashKey(name), null));
    }

    @Override
    public Map<String, ?> getAll() {
        // Stored names are hashes, so only the decrypted values can be listed under them.
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> e : delegate.getAll().entrySet()) {
            // Keys stay hashed, and every value comes back as a String, or as null when it does
            // not decrypt.
            all.put(e.getKey(), decrypt(String.valueOf(e.getValue())));
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        String v = read(name);
        return v != null ? v : defValue;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        throw new UnsupportedOperationException("string sets are not stored encrypted");
    }

    @Override
    public int getInt(String name, int defValue) {
        String v = read(name);
        // Integer.parseInt throws NumberFormatException when the text is not an int, such as a
        // value written with putLong that is beyond int range.
        return v != null ? Integer.parseInt(v) : defValue;
    }

    @Override
    public long getLong(String name, long defValue) {
        String v = read(name);
        return v != null ? Long.parseLong(v) : defValue;
    }

    @Override
    public float getFloat(String name, float defValue) {
        String v = read(name);
        return v != null ? Float.parseFloat(v) : defValue;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String v = read(name);
        // Boolean.parseBoolean gives true only for "true" in any letter case, so other decrypted
        // text reads as false rather than as the default.
        return v != null ? Boolean.parseBoolean(v) : defValue;
    }

    @Override
    public boolean contains(String name) {
        // True for any entry under the hashed name, even one that would not decrypt.
        return delegate.contains(hashKey(name));
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor(delegate.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners hear about changes to the wrapped file, so the key they receive is the hashed
        // name.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Writes each value as encrypted text under the hashed name. A null string removes the key.
     */
    private final class EncryptedEditor implements Editor {
        private final Editor editor;

        EncryptedEditor(Editor editor) {
            this.editor = editor;
        }

        /**
         * Every type is stored as its String.valueOf text; for example, putFloat with 1.5f stores
         * "1.5", which getFloat parses back.
         */
        private Editor put(String name, Object value) {
            // Only putString can pass null here, and a null value removes the entry.
            if (value == null) {
                editor.remove(hashKey(name));
            } else {
                editor.putString(hashKey(name), encrypt(String.valueOf(value)));
            }
            return this;
        }

        @Override
        public Editor putString(String name, String value) {
            return put(name, value);
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            throw new UnsupportedOperationException("string sets are not stored encrypted");
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, value);
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, value);
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, value);
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, value);
        }

        @Override
        public Editor remove(String name) {
            editor.remove(hashKey(name));
            return this;
        }

        @Override
        public Editor clear() {
            // clear, commit and apply go straight to the wrapped editor; clear wipes every entry
            // in the wrapped file, not only those written through this class.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
