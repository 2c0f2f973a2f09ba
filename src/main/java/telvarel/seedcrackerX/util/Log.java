/*
 * Shows errors to the player in red chat and looks up strings in the bundled zh_cn language table,
 * which is loaded once when the class is first used.
 */
package telvarel.seedcrackerX.util;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

import telvarel.seedcrackerX.command.ClientCommand;

import net.minecraft.ChatFormatting;

public class Log {
    private static final Map<String, String> LANG = new Gson().fromJson(new InputStreamReader(
            Log.class.getResourceAsStream("/assets/seedcrackerx/lang/zh_cn.json"), java.nio.charset.StandardCharsets.UTF_8), Map.class);

    public static void error(String text) { ClientCommand.sendFeedback(text, ChatFormatting.RED); }

    /**
     * A key missing from the table comes back unchanged.
     */
    public static String translate(String key) { return LANG.getOrDefault(key, key); }
}
