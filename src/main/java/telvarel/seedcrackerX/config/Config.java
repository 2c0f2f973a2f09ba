/*
 * Settings held as one lazily loaded instance. The first get reads them with Gson from
 * config/seedcrackerx.json, and save writes the whole object back.
 */
package telvarel.seedcrackerX.config;

import java.nio.file.*;

import com.google.gson.Gson;

public class Config {
    private static final Path FILE = Path.of("config/seedcrackerx.json");
    private static Config instance;

    public enum RenderType { OFF, ON, XRAY }

    public boolean active;
    public RenderType render = RenderType.OFF;
    public boolean nightVision;
    public String licenseServer = "http://localhost:8765";

    public static Config get() {
        if (instance == null) {
            try {
                instance = new Gson().fromJson(Files.readString(FILE), Config.class);
            } catch (Exception e) {
                // Any failure, such as a missing file or bad JSON, falls back to default settings
                // instead of failing.
                instance = new Config();
            }
        }
        return instance;
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(get()));
        } catch (Exception e) {
            // Write failures become unchecked, so callers such as the night-vision toggle stop
            // there.
            throw new RuntimeException(e);
        }
    }
}
