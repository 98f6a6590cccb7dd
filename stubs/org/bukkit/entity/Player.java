/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * A logged-in player. It keeps what the plug-in sets and sends; the console host overrides the
 * setters to print them as well.
 */
public class Player implements CommandSender {
	private final String name;
	private final UUID uniqueId;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private String displayName;
	private String playerListName;
	private Inventory openInventory;
	private int level;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		// The id an offline-mode server gives this name.
		this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.permissions = new HashSet<>(permissions);
		this.displayName = name;
		this.playerListName = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	/** The experience level the game shows; the game itself is not rebuilt, so nothing reads it. */
	public void setLevel(int level) {
		this.level = level;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	/** The menu open now, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}
}
