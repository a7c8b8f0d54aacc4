package cylatra.ancientgateways;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.google.gson.Gson;

/**
 * Read once at start-up into AncientGateways.agConfig; the JSON keys are these field names
 */
public class AncientGatewaysConfig {
    // How far the chorus ink looks for a player or armour stand, in blocks; must be above 0
    public int chorusInkRadius = 16;
    public boolean chorusInkActivatesGateways = true;
    // A landing chorus pearl drops back as an item only when a roll of 0 to 99 is above this
    public int chorusPearlBreakChance = 25;

    //Reads config/ancientgateways.json in the game folder; a missing file or key keeps the default
    public static AncientGatewaysConfig load() {
        Path path = Paths.get("config", "ancientgateways.json");
        // With no file, every setting keeps its default and no file is written
        if (!Files.exists(path)) return new AncientGatewaysConfig();
        try (Reader reader = Files.newBufferedReader(path)) {
            AncientGatewaysConfig config = new Gson().fromJson(reader, AncientGatewaysConfig.class);
            // An empty file parses to null, so that case also falls back to the defaults
            return config != null ? config : new AncientGatewaysConfig();
        } catch (IOException e) {
            // A file that exists but cannot be read fails the load instead of falling back to the
            // defaults
            throw new UncheckedIOException(e);
        }
    }
}
