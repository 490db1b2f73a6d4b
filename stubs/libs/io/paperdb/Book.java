// Stand-in for Paper (not served): one book of the store — a directory with one file per key, each holding the
// value as JSON (written with the served Gson) tagged with the value's classes, so a read gives back the same
// types, also inside lists, sets and maps.
package io.paperdb;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Book {

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8") + ".json");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the value under the key, replacing what was there. A null value is not stored. */
    public synchronized <T> Book write(String key, T value) {
        if (value == null) throw new PaperDbException("Paper can't store a null value (key " + key + ")");
        String json = TypedJson.toJson(TypedJson.encode(value));
        if (!dir.isDirectory() && !dir.mkdirs()) throw new PaperDbException("Can't create " + dir);
        File target = fileOf(key);
        File temp = new File(dir, target.getName() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            writer.write(json);
        } catch (IOException e) {
            throw new PaperDbException("Can't write key " + key, e);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new PaperDbException("Can't write key " + key);
        }
        return this;
    }

    /** The value stored under the key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonElement tree = JsonParser.parseReader(reader);
            return (T) TypedJson.decode(tree);
        } catch (IOException | RuntimeException e) {
            throw new PaperDbException("Can't read key " + key, e);
        }
    }

    public synchronized void delete(String key) {
        File file = fileOf(key);
        if (file.exists() && !file.delete()) throw new PaperDbException("Can't delete key " + key);
    }
}
