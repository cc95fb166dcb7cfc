// Stand-in for Forge's ForgeConfigSpec (not Forge): sections, keys, comments and defaults, loaded from and written to a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file, puts back every missing or invalid value with its default and comment, and writes the file again. */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                value.load(config);
            }
            config.save();
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        public T get() {
            if (value == null) throw new IllegalStateException("The config file has not been read yet");
            return value;
        }

        void load(CommentedConfig config) {
            T read = convert(config.get(path));
            if (read == null || !validator.test(read)) {
                read = defaultValue;
                config.set(path, defaultValue);
            }
            if (comment != null) config.setComment(path, comment);
            this.value = read;
        }

        /** Numbers are read back as the type of the default (5 may stand for 5.0). */
        @SuppressWarnings("unchecked")
        private T convert(Object raw) {
            if (raw instanceof Number number && defaultValue instanceof Double) return (T) (Double) number.doubleValue();
            if (raw instanceof Number number && defaultValue instanceof Integer) return (T) (Integer) number.intValue();
            if (raw instanceof List<?> list && defaultValue instanceof List<?>) {
                List<Object> converted = new ArrayList<>();
                for (Object element : list) converted.add(element instanceof Long l ? (Object) l.intValue() : element);
                return (T) converted;
            }
            return raw != null && defaultValue.getClass().isInstance(raw) ? (T) raw : null;
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            // A pending comment is not used here and waits for the next value, and a dotted name
            // stays one section; Forge puts that comment on the section and splits the name at
            // each dot.
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            return add(key, defaultValue, value -> defaultValue.getClass().isInstance(value));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(key, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T> ConfigValue<T> add(String key, T defaultValue, Predicate<Object> validator) {
            List<String> path = new ArrayList<>(section);
            // The key is one path step here even when it holds dots, where Forge's define splits
            // it into nested keys.
            path.add(key);
            ConfigValue<T> value = new ConfigValue<>(path, comment, defaultValue, validator);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }
}
