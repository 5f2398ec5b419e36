// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String text;
    private final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();
    private class_2561(String text, Object[] args) { this.text = text; this.args = args; }
    public static class_2561 method_43470(String text) { return new class_2561(text, null); }
    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }
    public class_2561 method_27695(class_124... formattings) { formatting.addAll(List.of(formattings)); return this; }
    /**
     * Minecraft falls back to the key itself, but a key missing from that namespace's en_us.json
     * throws here.
     */
    public String getString() {
        if (args == null) return text;
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            return String.format(JsonParser.parseReader(in).getAsJsonObject().get(text).getAsString(), args);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
