/*
 * Stores three per-player color choices (display name, chat text and tab list name) in collections
 * on Main, keyed by the player's name string, and applies them. Three click handlers act as menus:
 * each one recognises its menu by a substring of the inventory title and reads the clicked item's
 * display name. It checks a nick.* permission, then adds the player's name to one collection of
 * its group of fourteen and removes it from the other thirteen. The two join handlers read the
 * name and tab groups to restore colors on every join, and the chat handler reads the chat group
 * to prefix each message. The menus link to one another through Gui.colorGui and Gui.tabGui.
 */
package main.listeners;

import main.Gui;
import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;

/**
 * Holds no fields of its own; all state lives in static collections on Main, which the handlers
 * below read and write, so this instance only serves as the object registered for events.
 */
public class Events implements Listener {
    public Events() {
        // Constructing the listener registers it under Main.get(), so creating it is enough to
        // wire up every @EventHandler in the class. A second construction registers a second copy,
        // and each handler would then run once per copy for the same event.
        Bukkit.getPluginManager().registerEvents(this, Main.get());
    }

	// Reapply the saved tab list color on join

	@EventHandler
	public void onJoinTabName(PlayerJoinEvent e) {
		// Each color check is a separate if with no else, so if a name were in more than one tab
		// collection, the last matching setPlayerListName call would win. onTabMenuClick keeps a
		// name in one tab collection only. With no match, the list name is not changed.
		Player p = e.getPlayer();
		// Example: after a player picks Red Tab Name, redtabname holds their name, so this branch
		// sets their list entry to the RED code followed by the name, the same string
		// onTabMenuClick set when the item was clicked.
		if(Main.redtabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.RED + p.getName());
		}
		// Aqua maps to ChatColor.AQUA, while cyan, a few checks below, maps to DARK_AQUA; the two
		// stay distinct colors.
		if(Main.aquatabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.AQUA + p.getName());
		}
		if(Main.blacktabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.BLACK + p.getName());
		}
		if(Main.bluetabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.BLUE + p.getName());
		}
		// Cyan uses DARK_AQUA here and in onTabMenuClick, so the color restored on join is the one
		// the player chose in the menu.
		if(Main.cyantabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
		}
		if(Main.darkgreentabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
		}
		if(Main.darkredtabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.DARK_RED + p.getName());
		}
		
		if(Main.goldtabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.GOLD + p.getName());
		}
		if(Main.graytabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.GRAY + p.getName());
		}
		// Light green maps to ChatColor.GREEN, and this file has no other green entry; dark green
		// uses DARK_GREEN above.
		if(Main.lightgreentabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.GREEN + p.getName());
		}
		// Pink maps to LIGHT_PURPLE and purple, next, to DARK_PURPLE; onTabMenuClick uses the same
		// pairing.
		if(Main.pinktabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
		}
		if(Main.purpletabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
		}
		// White is a stored choice like the rest: onTabMenuClick adds the name to whitetabname,
		// and this check reapplies the WHITE code on each join.
		if(Main.whitetabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.WHITE + p.getName());
		}
		if(Main.yellowtabname.contains(p.getName())) {
				p.setPlayerListName(ChatColor.YELLOW + p.getName());
		}
	}
	
	// Reapply the saved display name color on join
	
	@EventHandler
	public void onJoinDisplayName(PlayerJoinEvent e) {
		// Same as onJoinTabName but for the display name and the name collections. The two join handlers
		// touch different properties, so the order in which they run does not matter. With no
		// match, the display name is not changed.
		Player p = e.getPlayer();
		// Example: a player put into redname by an earlier Red Name click gets the RED code before
		// their name as the display name here, matching what onNameMenuClick set at click time.
		if(Main.redname.contains(p.getName())) {
			p.setDisplayName(ChatColor.RED + p.getName());
		}
		if(Main.aquaname.contains(p.getName())) {
				p.setDisplayName(ChatColor.AQUA + p.getName());
		}
		if(Main.blackname.contains(p.getName())) {
				p.setDisplayName(ChatColor.BLACK + p.getName());
		}
		if(Main.bluename.contains(p.getName())) {
				p.setDisplayName(ChatColor.BLUE + p.getName());
		}
		// Cyan maps to DARK_AQUA in this handler too, which keeps the rejoin color equal to the
		// one set by the Cyan Name item.
		if(Main.cyanname.contains(p.getName())) {
				p.setDisplayName(ChatColor.DARK_AQUA + p.getName());
		}
		if(Main.darkgreenname.contains(p.getName())) {
				p.setDisplayName(ChatColor.DARK_GREEN + p.getName());
		}
		if(Main.darkredname.contains(p.getName())) {
				p.setDisplayName(ChatColor.DARK_RED + p.getName());
		}
		if(Main.goldname.contains(p.getName())) {
				p.setDisplayName(ChatColor.GOLD + p.getName());
		}
		if(Main.grayname.contains(p.getName())) {
				p.setDisplayName(ChatColor.GRAY + p.getName());
		}
		// Light green maps to GREEN; the permission behind it in the menus is nick.green.
		if(Main.lightgreenname.contains(p.getName())) {
				p.setDisplayName(ChatColor.GREEN + p.getName());
		}
		// Pink gives LIGHT_PURPLE and purple, next, gives DARK_PURPLE, the same mapping
		// onNameMenuClick applies.
		if(Main.pinkname.contains(p.getName())) {
				p.setDisplayName(ChatColor.LIGHT_PURPLE + p.getName());
		}
		if(Main.purplename.contains(p.getName())) {
				p.setDisplayName(ChatColor.DARK_PURPLE + p.getName());
		}
		if(Main.whitename.contains(p.getName())) {
				p.setDisplayName(ChatColor.WHITE + p.getName());
		}
		if(Main.yellowname.contains(p.getName())) {
				p.setDisplayName(ChatColor.YELLOW + p.getName());
		}
	}
	
	//Name colors
	
	@EventHandler
	public void onNameMenuClick(InventoryClickEvent event) {
		// All three click handlers receive every inventory click on the server. Each returns
		// without acting unless the clicker is a player and the open inventory's title contains
		// its own marker, so a menu whose title holds just one marker is handled by one of them.
		if (event.getWhoClicked().getType() == EntityType.PLAYER) {
			// The cast holds only because the entity type test above has passed.
			Player p = (Player) event.getWhoClicked();
			// The match is by substring, so any inventory whose title contains Name Color is
			// treated as this menu, whatever color codes or extra words surround the phrase.
			if (event.getInventory().getTitle().contains("Name Color")) {
				// Raw slots number the open top inventory first. Only raw slots 0 to 17 are acted
				// on; any other raw slot leaves the click untouched by this handler.
				if (event.getRawSlot() >= 0 && event.getRawSlot() < 18) {
					// For the raw slots allowed above, the raw slot is used directly as the index
					// into inv.
					Inventory inv = event.getInventory();
					// An empty slot gives null, and the whole chain of label checks below is
					// skipped for that click.
					if (inv.getItem(event.getRawSlot()) != null) {
						// An item whose label contains the clicking player's own name only closes
						// the menu. Control still falls through to the color checks below on the
						// same label.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(p.getName())) {
							// Cancelling keeps the clicked item in the menu instead of letting the
							// player take or move it.
							event.setCancelled(true);
							p.closeInventory();
						}

						// The colour code keeps this test off the "Dark Red Name" item. Each color
						// check is a separate if with no else or return, so every check below is
						// still tested against the same item.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(ChatColor.RED + "Red Name")) {
							// Every color branch follows one shape. Without the permission, the
							// click is cancelled, the menu closed and Main.noperm sent. With it,
							// the click is cancelled, the menu closed, the display name set and
							// the name collections updated.
							if (!p.hasPermission("nick.red")) {
								event.setCancelled(true);
								p.closeInventory();
								// On the refusal path no collection is touched, so whatever name
								// color the player had before stays in force and is still
								// reapplied on join.
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// The new display name applies at once, and the collection change
								// lets onJoinDisplayName reapply it on later joins.
								p.setDisplayName(ChatColor.RED + p.getName());
								// The add and the thirteen removes must stay together, or the name
								// could end up in two collections. onJoinDisplayName would then apply
								// whichever check comes last.
								Main.redname.add(p.getName());
								Main.cyanname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								// The removes run whether or not the name is present; on a
								// standard collection, removing an absent name leaves it
								// unchanged.
								Main.darkredname.remove(p.getName());
							}
						}

						// This label needs no color code in its test, because no other label
						// tested here contains Cyan Name.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Cyan Name")) {
							if (!p.hasPermission("nick.cyan")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// Cyan is written as DARK_AQUA, which keeps it distinct from the
								// aqua entry that uses AQUA. The same mapping is used in onJoinDisplayName,
								// onChat and the tab menu.
								p.setDisplayName(ChatColor.DARK_AQUA + p.getName());
								// Repeating a choice calls add again. Whether the name is then
								// held twice depends on the collection type declared in Main, but
								// the contains checks in onJoinDisplayName match either way.
								Main.cyanname.add(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}

						// Blue Name is not part of any other label tested here, so a plain
						// substring test picks out only the blue item.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Blue Name")) {
							if (!p.hasPermission("nick.blue")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// The BLUE code here is the one onJoinDisplayName uses for
								// bluename, so the display name looks the same now and after a
								// rejoin.
								p.setDisplayName(ChatColor.BLUE + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.add(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
          
						// The checks run in sequence with no early return, so after this branch
						// the remaining label tests still run; for a Gold Name item they simply
						// fail.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gold Name")) {
							if (!p.hasPermission("nick.gold")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.GOLD + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.add(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
            
						// Black is gated by nick.black. The chat and tab menus test the same node
						// for their black items, so one grant unlocks black in all three menus.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Black Name")) {
							if (!p.hasPermission("nick.black")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.BLACK + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.add(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						
						// Gray maps to GRAY here and in onJoinDisplayName.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gray Name")) {
							if (!p.hasPermission("nick.gray")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.GRAY + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.add(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
            
						// Dark Green Name and Light Green Name are told apart by their full
						// phrases; neither phrase contains the other.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Green Name")) {
							if (!p.hasPermission("nick.darkgreen")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.DARK_GREEN + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.add(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
            
						// Aqua Name maps to AQUA, distinct from the DARK_AQUA used for Cyan Name
						// above.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Aqua Name")) {
							if (!p.hasPermission("nick.aqua")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.AQUA + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.add(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
            
						// Light green is gated by nick.green, and the same node covers the light
						// green items in the chat and tab menus.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Light Green Name")) {
							if (!p.hasPermission("nick.green")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// GREEN is the code onJoinDisplayName pairs with lightgreenname.
								p.setDisplayName(ChatColor.GREEN + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.add(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						
						// Purple maps to DARK_PURPLE here, and pink below maps to LIGHT_PURPLE.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Purple Name")) {
							if (!p.hasPermission("nick.purple")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.DARK_PURPLE + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.add(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						
						// Pink uses the nick.pink node and the LIGHT_PURPLE code.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Pink Name")) {
							if (!p.hasPermission("nick.pink")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.LIGHT_PURPLE + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.add(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						
						// Yellow follows the same add-one, remove-thirteen pattern as every other
						// branch.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Yellow Name")) {
							if (!p.hasPermission("nick.yellow")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.YELLOW + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.add(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						  
						// This test needs no color code in front: the phrase Dark Red Name does
						// not occur inside a label that reads Red Name, so the red item never
						// enters this branch.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Red Name")) {
							if (!p.hasPermission("nick.darkred")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// DARK_RED matches the code onJoinDisplayName uses for
								// darkredname.
								p.setDisplayName(ChatColor.DARK_RED + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								Main.whitename.remove(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.add(p.getName());
							}
						}
						  
						// White is gated by nick.white like the other colors.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("White Name")) {
							if (!p.hasPermission("nick.white")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								p.setDisplayName(ChatColor.WHITE + p.getName());
								Main.cyanname.remove(p.getName());
								Main.redname.remove(p.getName());
								Main.aquaname.remove(p.getName());
								Main.blackname.remove(p.getName());
								Main.bluename.remove(p.getName());
								Main.darkgreenname.remove(p.getName());
								Main.goldname.remove(p.getName());
								Main.grayname.remove(p.getName());
								Main.lightgreenname.remove(p.getName());
								Main.purplename.remove(p.getName());
								Main.pinkname.remove(p.getName());
								// White display name is stored like any other color and reapplied
								// by onJoinDisplayName.
								Main.whitename.add(p.getName());
								Main.yellowname.remove(p.getName());
								Main.darkredname.remove(p.getName());
							}
						}
						
						// A navigation item: it closes the name menu and opens the inventory
						// Gui.colorGui builds for this player. No permission is checked for it.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Chat Color Changer")) {
							event.setCancelled(true);
							p.closeInventory();
							p.openInventory(Gui.colorGui(p));
						}
						
					}
				}
			}
		}
	}
	   
	//Chat colors
	
	@EventHandler
	public void onChatMenuClick(InventoryClickEvent event) {
		// Shares the layout of onNameMenuClick but writes only the chat collections. Nothing about
		// the player changes at click time; onChat applies the stored choice to each later
		// message.
		if (event.getWhoClicked().getType() == EntityType.PLAYER) {
			Player p = (Player) event.getWhoClicked();
			// Color Chat is this menu's title marker. A title containing both this marker and
			// another handler's marker would be acted on by both handlers.
			if (event.getInventory().getTitle().contains("Color Chat")) {
				// Same raw slot window as the other menus: only raw slots 0 to 17 are handled.
				if (event.getRawSlot() >= 0 && event.getRawSlot() < 18) {
					Inventory inv = event.getInventory();
					if (inv.getItem(event.getRawSlot()) != null) {
						// As in the name menu, a label carrying the player's own name just closes
						// the menu, and the color tests below still run on it.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(p.getName())) {
							event.setCancelled(true);
							p.closeInventory();
						}

						// The RED code in front of the phrase keeps this test off the dark red
						// chat item, whose label also contains Red Colored Chat.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(ChatColor.RED + "Red Colored Chat")) {
							// These are the same nick.* nodes the name and tab menus test, so one
							// grant unlocks a color for the name, chat and tab list alike.
							if (!p.hasPermission("nick.red")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// The add and thirteen removes leave the name in red alone among
								// the chat collections. Example: once this runs, a later message
								// hi from this player reaches onChat and goes out as the RED code
								// followed by hi.
								Main.red.add(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
								Main.white.remove(p.getName());
							}
						}
						 
						// Cyan Colored Chat is not part of any other label tested here, so no
						// color code is needed in the test.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Cyan Colored Chat")) {
							if (!p.hasPermission("nick.cyan")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								// onChat maps membership in cyan to DARK_AQUA, matching the cyan
								// name and tab colors.
								Main.cyan.add(p.getName());
								Main.white.remove(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Blue chat is gated by nick.blue, as in the other two menus.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Blue Colored Chat")) {
							if (!p.hasPermission("nick.blue")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.blue.add(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.white.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						
						// Gold chat follows the same shape: cancel and close in both paths,
						// collections changed only when the permission is held.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gold Colored Chat")) {
							if (!p.hasPermission("nick.gold")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.gold.add(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.white.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Black chat is stored in black and turned into the BLACK code by onChat.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Black Colored Chat")) {
							if (!p.hasPermission("nick.black")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.black.add(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.white.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Gray chat is recorded here and applied by onChat as the GRAY code.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gray Colored Chat")) {
							if (!p.hasPermission("nick.gray")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.gray.add(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.white.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Dark Green Colored Chat and Light Green Colored Chat differ in their
						// first word, so neither test matches the other's item.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Green Colored Chat")) {
							if (!p.hasPermission("nick.darkgreen")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.darkgreen.add(p.getName());
								Main.red.remove(p.getName());
								Main.white.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Aqua chat maps to AQUA in onChat, distinct from the DARK_AQUA used for
						// cyan.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Aqua Colored Chat")) {
							if (!p.hasPermission("nick.aqua")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.aqua.add(p.getName());
								Main.red.remove(p.getName());
								Main.black.remove(p.getName());
								Main.white.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Light green chat is gated by nick.green, the same node as the light
						// green name and tab items.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Light Green Colored Chat")) {
							if (!p.hasPermission("nick.green")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.lightgreen.add(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.white.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Purple chat maps to DARK_PURPLE in onChat, and pink, next, to
						// LIGHT_PURPLE.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Purple Colored Chat")) {
							if (!p.hasPermission("nick.purple")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.purple.add(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.white.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Pink chat is stored in pink and applied as LIGHT_PURPLE.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Pink Colored Chat")) {
							if (!p.hasPermission("nick.pink")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.pink.add(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.red.remove(p.getName());
								Main.white.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						 
						// Yellow chat follows the same add-one, remove-thirteen pattern.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Yellow Colored Chat")) {
							if (!p.hasPermission("nick.yellow")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.yellow.add(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.white.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.darkred.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
							}
						}
						  
						// Matches the dark red item; the red branch above is kept off that item by
						// the color code in its own test.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Red Colored Chat")) {
							if (!p.hasPermission("nick.darkred")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.darkred.add(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.white.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						  
						// White chat is a stored choice like the others, so onChat prefixes the
						// WHITE code rather than leaving the message as typed.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("White Colored Chat")) {
							if (!p.hasPermission("nick.white")) {
								event.setCancelled(true);
								p.closeInventory();
								p.sendMessage(Main.noperm);
							} else {
								event.setCancelled(true);
								p.closeInventory();
								Main.white.add(p.getName());
								Main.darkred.remove(p.getName());
								Main.lightgreen.remove(p.getName());
								Main.red.remove(p.getName());
								Main.aqua.remove(p.getName());
								Main.black.remove(p.getName());
								Main.blue.remove(p.getName());
								Main.cyan.remove(p.getName());
								Main.darkgreen.remove(p.getName());
								Main.gold.remove(p.getName());
								Main.gray.remove(p.getName());
								Main.pink.remove(p.getName());
								Main.purple.remove(p.getName());
								Main.yellow.remove(p.getName());
							}
						}
						  
						// Navigation to the inventory from Gui.tabGui. Unlike the other navigation
						// items, this one opens the new inventory without calling closeInventory
						// first.
						if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Tab list Color")) {
							event.setCancelled(true);
							p.openInventory(Gui.tabGui(p));
						}
						  
					}
				}
			}
		}
	}
	
	
	/**
	 * Runs on every chat message and prefixes the text with the code of each chat collection that
	 * holds the sender's name. Bukkit may fire this event off the main server thread, so these
	 * contains calls can run while a menu click on the main thread changes the same collections.
	 * Each check is a separate if, so a name held in two collections would receive two codes, with
	 * the later check's code placed in front.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// Only the message text is changed, not the chat format, so the color code sits right
		// before what the player typed.
		Player p = e.getPlayer();
		  if(Main.red.contains(p.getName())) {
			  // Example: with the sender's name in red, a message hi becomes the RED code followed
			  // by hi; a sender in no chat collection has the message left unchanged.
			  e.setMessage(ChatColor.RED + e.getMessage());
		}
		  if(Main.aqua.contains(p.getName())) {
			  e.setMessage(ChatColor.AQUA + e.getMessage());
		}
		  if(Main.black.contains(p.getName())) {
			  e.setMessage(ChatColor.BLACK + e.getMessage());
		}
		  if(Main.blue.contains(p.getName())) {
			  e.setMessage(ChatColor.BLUE + e.getMessage());
		}
		  // Cyan chat is written as DARK_AQUA, matching onChatMenuClick's cyan item and the cyan
		  // name and tab colors.
		  if(Main.cyan.contains(p.getName())) {
			  e.setMessage(ChatColor.DARK_AQUA + e.getMessage());
		}
		  if(Main.darkgreen.contains(p.getName())) {
			  e.setMessage(ChatColor.DARK_GREEN + e.getMessage());
		}
		  if(Main.gold.contains(p.getName())) {
			  e.setMessage(ChatColor.GOLD + e.getMessage());
		}
		  if(Main.gray.contains(p.getName())) {
			  e.setMessage(ChatColor.GRAY + e.getMessage());
		}
		  // Light green chat is written as GREEN.
		  if(Main.lightgreen.contains(p.getName())) {
			  e.setMessage(ChatColor.GREEN + e.getMessage());
		}
		  if(Main.yellow.contains(p.getName())) {
			  e.setMessage(ChatColor.YELLOW + e.getMessage());
		}
		  // Pink is LIGHT_PURPLE and purple, next, is DARK_PURPLE, the same pairing the name and
		  // tab handlers use.
		  if(Main.pink.contains(p.getName())) {
			  e.setMessage(ChatColor.LIGHT_PURPLE + e.getMessage());
		}
		  if(Main.purple.contains(p.getName())) {
			  e.setMessage(ChatColor.DARK_PURPLE + e.getMessage());
		}
		  if(Main.darkred.contains(p.getName())) {
			  e.setMessage(ChatColor.DARK_RED + e.getMessage());
		}
		  // White is the last check, so for a name also held in another chat collection its code
		  // would end up in front.
		  if(Main.white.contains(p.getName())) {
			  e.setMessage(ChatColor.WHITE + e.getMessage());
		}
	}
	//Tab color 
	
	@EventHandler
	  public void onTabMenuClick(InventoryClickEvent event)
	  {
	    // Same layout as the other two menu handlers, keyed on the Tab Color marker. Like the name
	    // menu, it applies the change at once, here to the tab list entry, and also records it for
	    // onJoinTabName.
	    if (event.getWhoClicked().getType() == EntityType.PLAYER) {
	      Player p = (Player)event.getWhoClicked();
	      if (event.getInventory().getTitle().contains("Tab Color")) {
	        // Only raw slots 0 to 17 of the open view are handled, as in the other menus.
	        if ((event.getRawSlot() >= 0) && (event.getRawSlot() < 18)) {
	          Inventory inv = event.getInventory();
	          if (inv.getItem(event.getRawSlot()) != null) {
	            // A label containing the player's own name closes the menu, and the color tests
	            // still run on that label afterwards.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(p.getName()))
	            {
	              event.setCancelled(true);
	              p.closeInventory();
	            }
	            // The RED code keeps this test off the Dark Red Tab Name item, whose label also
	            // contains Red Tab Name.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains(ChatColor.RED + "Red Tab Name")) {
	              // Refusal leaves both the list name and the tab collections as they were, so the
	              // earlier tab color still returns on join.
	              if (!p.hasPermission("nick.red")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                // The list name changes at once; the collection update lets onJoinTabName restore it
	                // on the next join.
	                p.setPlayerListName(ChatColor.RED + p.getName());
	                // The add and thirteen removes keep the name in exactly one tab collection;
	                // onJoinTabName relies on that.
	                Main.redtabname.add(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Cyan Tab Name occurs in no other label tested here, so a plain substring test is
	            // enough.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Cyan Tab Name")) {
	              if (!p.hasPermission("nick.cyan")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                // DARK_AQUA here matches the code onJoinTabName uses for cyantabname.
	                p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                // Repeating the choice calls add again; the contains checks in onJoinTabName
	                // match whether or not the collection then holds the name twice.
	                Main.cyantabname.add(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Blue tab is gated by nick.blue, shared with the name and chat menus.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Blue Tab Name")) {
	              if (!p.hasPermission("nick.blue")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.BLUE + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.add(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Gold tab sets the list entry to GOLD and records the choice in goldtabname.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gold Tab Name")) {
	              if (!p.hasPermission("nick.gold")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.GOLD + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.add(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Black tab follows the same cancel, close, set and update sequence as every
	            // granted branch.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Black Tab Name")) {
	              if (!p.hasPermission("nick.black")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.BLACK + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.add(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Gray tab maps to GRAY here and in onJoinTabName.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Gray Tab Name")) {
	              if (!p.hasPermission("nick.gray")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.GRAY + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.add(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            
	            // Dark Green Tab Name and Light Green Tab Name differ in their first word, so each
	            // test matches only its own item.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Green Tab Name")) {
	              if (!p.hasPermission("nick.darkgreen")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.add(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            
	            // Aqua tab maps to AQUA, kept apart from the DARK_AQUA used for cyan.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Aqua Tab Name")) {
	              if (!p.hasPermission("nick.aqua")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                // The list entry changes before the collections are updated; both happen
	                // within the same click, so on the next join onJoinTabName finds the name in
	                // aquatabname alone.
	                p.setPlayerListName(ChatColor.AQUA + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.add(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	              }
	            }
	            // Light green tab is gated by nick.green, the same node as light green name and
	            // chat.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Light Green Tab Name")) {
	              if (!p.hasPermission("nick.green")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                // GREEN is the code onJoinTabName pairs with lightgreentabname.
	                p.setPlayerListName(ChatColor.GREEN + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.add(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            
	            // Purple tab maps to DARK_PURPLE, and pink, next, to LIGHT_PURPLE.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Purple Tab Name")) {
	              if (!p.hasPermission("nick.purple")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.add(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Pink tab uses nick.pink and the LIGHT_PURPLE code.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Pink Tab Name")) {
	              if (!p.hasPermission("nick.pink")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.add(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	              }
	            }
	            // Yellow tab adds the name to yellowtabname and removes it from the other thirteen
	            // tab collections.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Yellow Tab Name")) {
	              if (!p.hasPermission("nick.yellow")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.YELLOW + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.add(p.getName());
	                Main.whitetabname.remove(p.getName());
	              }
	            }
	            // Dark Red Tab Name is not contained in the red item's label, so only the dark red
	            // item reaches this branch.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Dark Red Tab Name")) {
	              if (!p.hasPermission("nick.darkred")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.DARK_RED + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.add(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	                Main.whitetabname.remove(p.getName());
	              }
	            }
	            // White tab is gated by nick.white like the other colors.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("White Tab Name")) {
	              if (!p.hasPermission("nick.white")) {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.sendMessage(Main.noperm);
	              } else {
	                event.setCancelled(true);
	                p.closeInventory();
	                p.setPlayerListName(ChatColor.WHITE + p.getName());
	                Main.redtabname.remove(p.getName());
	                Main.darkredtabname.remove(p.getName());
	                Main.lightgreentabname.remove(p.getName());
	                Main.aquatabname.remove(p.getName());
	                Main.blacktabname.remove(p.getName());
	                Main.bluetabname.remove(p.getName());
	                Main.cyantabname.remove(p.getName());
	                Main.darkgreentabname.remove(p.getName());
	                Main.goldtabname.remove(p.getName());
	                Main.graytabname.remove(p.getName());
	                Main.pinktabname.remove(p.getName());
	                Main.purpletabname.remove(p.getName());
	                Main.yellowtabname.remove(p.getName());
	                // White tab still sets a colored list name and stays stored, so onJoinTabName
	                // reapplies it.
	                Main.whitetabname.add(p.getName());
	              }
	            }
	            
	            // Returns to the menu built by Gui.colorGui, closing the tab menu first.
	            if (inv.getItem(event.getRawSlot()).getItemMeta().getDisplayName().contains("Back to Colored Chat")) {
	              // No permission applies to this navigation item; the click is cancelled so the
	              // item stays in place before the menu is swapped.
	              event.setCancelled(true);
	              p.closeInventory();
	              p.openInventory(Gui.colorGui(p));
	            }
	          }
	        }
	      }
	    }
	  }
}
