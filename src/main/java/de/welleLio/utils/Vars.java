/*
 * Loads the plugin's config.yml once when the class loads and offers a helper that launches a
 * player upward and closes their open inventory.
 */
package de.welleLio.utils;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Vars {
    public static File file = new File("plugins/LobbySystem", "config.yml");
    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static void CompassTeleport(Player p) {
        // Multiplying by zero discards the facing direction, so the velocity is straight up at
        // 0.5.
        Vector v = p.getLocation().getDirection().multiply(0.0D).setY(0.5D);
        p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
        p.setVelocity(v);
        p.closeInventory();
    }
}
