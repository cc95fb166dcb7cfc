// Stand-in for Minecraft's language table (not the game): the en_us.json files on the class path, read with gson.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) instance = load();
        return instance;
    }

    private static Language load() {
        Language language = new Language();
        try {
            // Reads en_us.json from every namespace under assets directories on the class path; a
            // jar URL is not a file URI, so the File constructor throws, whereas Minecraft's
            // default table is read from its jar.
            Enumeration<URL> files = Language.class.getClassLoader().getResources("assets");
            while (files.hasMoreElements()) {
                java.io.File assets = new java.io.File(files.nextElement().toURI());
                java.io.File[] namespaces = assets.listFiles();
                if (namespaces == null) continue;
                for (java.io.File namespace : namespaces) {
                    java.io.File file = new java.io.File(namespace, "lang/en_us.json");
                    if (!file.isFile()) continue;
                    try (Reader reader = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
                        Map<String, String> entries = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                        language.table.putAll(entries);
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
        return language;
    }

    /** The translation of key with %s and %n$s filled from args; an unknown key renders as itself. */
    public String format(String key, Object... args) {
        String pattern = table.get(key);
        if (pattern == null) return key;
        try {
            return String.format(pattern, args);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }
}
