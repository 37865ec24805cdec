// Plain stand-in of the Forge class ForgeConfigSpec for this project's example host, backed by the real
// night-config library. A spec is a list of values with dotted keys ("table.key"), defaults, ranges and
// comments. setConfig reads each value from the given config, puts back the default for a missing key,
// a wrong type or an unknown enum name, clamps a number into its range, sets the comments, saves a file
// config, and keeps the config so that each value's get() reads it from then on.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    static {
        // Night-config's own setting: file configs built from now on keep their keys in the order written,
        // so that a new file lists the keys in the order they are defined.
        if (System.getProperty("nightconfig.preserveInsertionOrder") == null) System.setProperty("nightconfig.preserveInsertionOrder", "true");
    }

    private final List<ConfigValue<?>> values;
    /** In memory until setConfig, so that get() gives the defaults and set() works before a file is loaded. */
    private CommentedConfig config = CommentedConfig.inMemory();

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        for (ConfigValue<?> value : values) value.spec = this;
    }

    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object corrected = value.correct(raw);
            if (!corrected.equals(raw)) config.set(value.path, corrected);
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
        this.config = config;
        if (config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();

        /** Adds a comment line for the next define. */
        public Builder comment(String line) {
            comment.add(line);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, min, max));
        }

        @SafeVarargs
        public final <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue, V... acceptable) {
            return add(new EnumValue<>(path, defaultValue, acceptable.length == 0 ? null : Arrays.asList(acceptable)));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }

        private <C extends ConfigValue<?>> C add(C value) {
            value.comment = comment.isEmpty() ? null : String.join("\n", comment);
            comment.clear();
            values.add(value);
            return value;
        }
    }

    public abstract static class ConfigValue<T> {
        final String path;
        final T defaultValue;
        String comment;
        ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /** The value in the spec's current config, or the default if it is missing or invalid there. */
        public T get() {
            T value = spec == null ? null : convert(spec.config.get(path));
            return value == null ? defaultValue : value;
        }

        /** Stores the value into the spec's current config (a file config with autosave writes it). */
        public void set(T value) {
            if (spec == null) throw new IllegalStateException("config value " + path + " is not part of a built spec");
            spec.config.set(path, toRaw(value));
        }

        /** The stored value as T, corrected into range, or null if it is missing or of the wrong type. */
        abstract T convert(Object raw);

        Object toRaw(T value) {
            return value;
        }

        Object correct(Object raw) {
            T value = convert(raw);
            return toRaw(value == null ? defaultValue : value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue);
        }

        @Override
        Boolean convert(Object raw) {
            return raw instanceof Boolean b ? b : null;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer convert(Object raw) {
            if (!(raw instanceof Integer || raw instanceof Long)) return null;
            return (int) Math.max(min, Math.min(max, ((Number) raw).longValue()));
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(String path, double defaultValue, double min, double max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Double convert(Object raw) {
            if (!(raw instanceof Number n) || Double.isNaN(n.doubleValue())) return null;
            return Math.max(min, Math.min(max, n.doubleValue()));
        }
    }

    /** Stored in the config by the constant's name. */
    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        private final List<T> acceptable;

        EnumValue(String path, T defaultValue, List<T> acceptable) {
            super(path, defaultValue);
            this.acceptable = acceptable;
        }

        @Override
        T convert(Object raw) {
            T value = null;
            for (T constant : defaultValue.getDeclaringClass().getEnumConstants()) {
                if (constant == raw || constant.name().equals(raw)) value = constant;
            }
            return value != null && (acceptable == null || acceptable.contains(value)) ? value : null;
        }

        @Override
        Object toRaw(T value) {
            return value.name();
        }
    }
}
