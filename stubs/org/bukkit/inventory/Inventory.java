/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** A menu: its owner, its title and its slots. */
public class Inventory {
	private final Player owner;
	private final String title;
	private final ItemStack[] items;

	public Inventory(Player owner, int size, String title) {
		this.owner = owner;
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	/** The item in that slot, or null for an empty slot. */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
