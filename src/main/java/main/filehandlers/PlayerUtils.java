/*
 * Caches one PlayerFile per player UUID, loading it on the first getData call and preloading
 * players who are already online when the cache is built. saveData writes and evicts one player,
 * and saveAllData writes and drops all of them, so a later getData reads the file from disk again.
 */
package main.filehandlers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import main.Main;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class PlayerUtils {

	private Main plugin;
	private Map<UUID, PlayerFile> playerFiles = new HashMap<>();
	OfflinePlayer offlinePlayer;
	
	public PlayerUtils(Main plugin) {
		this.plugin = plugin;
		// Creates the users folder so PlayerFile can create per-player files inside it; mkdir
		// makes only this last level, so the data folder must already exist.
		File usersFolder = new File(this.plugin.getDataFolder(), "users");
		if (!usersFolder.exists()) {
			usersFolder.mkdir();
		}
		for (Player onlinePlayer : this.plugin.getServer().getOnlinePlayers())
			playerFiles.put(onlinePlayer.getUniqueId(), new PlayerFile(onlinePlayer, this.plugin));

	}

	public PlayerFile getData(Player player) {
		if (!playerFiles.containsKey(player.getUniqueId()))
			playerFiles.put(player.getUniqueId(), new PlayerFile(player, plugin));

		return playerFiles.get(player.getUniqueId());

	}

	public void saveData(Player player) {
		if (playerFiles.containsKey(player.getUniqueId())) {
			playerFiles.get(player.getUniqueId()).save();
			playerFiles.remove(player.getUniqueId());
		}
	}

	public void saveAllData() {
		if (!playerFiles.isEmpty()) {
			for (PlayerFile playerFile : playerFiles.values())
				playerFile.save();

			playerFiles.clear();
		}
	}
}
