/*
 * Builds the plugin's three colour menus and the three items that open them. The constructor fills
 * three static opener items, each a poisonous potato named in the accent colour, and Main.onEnable
 * runs it once, so those fields stay null until the plugin is enabled. mainGui, colorGui and
 * tabGui each make a new 18-slot inventory owned by the given player. Each puts fourteen named
 * wool colour choices in slots 0 to 13 and one navigation item in slot 17, leaving slots 14 to 16
 * empty. The slot-17 labels lead from the name menu to the chat menu, on to the tab menu, and back
 * to chat.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {
	/**
	 * Shared opener items, one per menu. Each constructor call replaces all three with fresh
	 * stacks, so code still holding an earlier reference keeps the old stack.
	 */
	public static ItemStack guiItem;
	public static ItemStack colorItem;
	public static ItemStack tabName;

	/**
	 * Read once when the Gui is constructed. A later change to Main.mcolor or Main.scolor does not
	 * recolour the opener items that the constructor has already named with mcolor.
	 */
	private ChatColor mcolor = Main.mcolor;
	private ChatColor scolor = Main.scolor;

	

	/**
	 * Every item is built in the same order: get the meta, set the name, then write the meta back.
	 * getItemMeta hands back a copy, so the name only shows on the stack once setItemMeta has
	 * stored it again.
	 */
	public Gui() {
		guiItem = new ItemStack(Material.POISONOUS_POTATO);
		ItemMeta im = guiItem.getItemMeta();
		im.setDisplayName(mcolor+"Color Name");
		guiItem.setItemMeta(im);

		colorItem = new ItemStack(Material.POISONOUS_POTATO);
		ItemMeta is = colorItem.getItemMeta();
		is.setDisplayName(mcolor+"Color Chat");
		colorItem.setItemMeta(is);

		tabName = new ItemStack(Material.POISONOUS_POTATO);
		ItemMeta i = tabName.getItemMeta();
		i.setDisplayName(mcolor+"Color Tab");
		tabName.setItemMeta(i);

	}


	/**
	 * Builds a fresh inventory and fresh stacks on every call, so no two openings share items. The
	 * size of 18 gives two rows of nine, with slots 0 to 17.
	 */
	public static Inventory mainGui(Player p){
		ChatColor color = Main.get().mcolor;
		// The title is the current Main.mcolor code followed by the text, so with the default AQUA
		// it reads as aqua "Name Color".
		Inventory inv = Bukkit.createInventory(p, 18, color+"Name Color");

		// The wool colour comes from the DyeColor data value, while the label colour comes from a
		// separate ChatColor. The two are paired by hand, so cyan wool is labelled DARK_AQUA and
		// light-blue wool is labelled AQUA.
		ItemStack red = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta r = red.getItemMeta();
		r.setDisplayName(ChatColor.RED+"Red Name");
		red.setItemMeta(r);
		inv.setItem(0, red);

		ItemStack darkaqua = new ItemStack(Material.WOOL,1, DyeColor.CYAN.getData());
		ItemMeta a = darkaqua.getItemMeta();
		a.setDisplayName(ChatColor.DARK_AQUA+"Cyan Name");
		darkaqua.setItemMeta(a);
		inv.setItem(1, darkaqua);

		ItemStack blue = new ItemStack(Material.WOOL,1, DyeColor.BLUE.getData());
		ItemMeta b = blue.getItemMeta();
		b.setDisplayName(ChatColor.BLUE+"Blue Name");
		blue.setItemMeta(b);
		inv.setItem(2, blue);

		// Black wool is labelled in DARK_GRAY rather than a black chat colour.
		ItemStack black = new ItemStack(Material.WOOL,1, DyeColor.BLACK.getData());
		ItemMeta b1 = black.getItemMeta();
		b1.setDisplayName(ChatColor.DARK_GRAY+"Black Name");
		black.setItemMeta(b1);
		inv.setItem(3, black);

		ItemStack gray = new ItemStack(Material.WOOL,1, DyeColor.GRAY.getData());
		ItemMeta g = gray.getItemMeta();
		g.setDisplayName(ChatColor.GRAY+"Gray Name");
		gray.setItemMeta(g);
		inv.setItem(4, gray);

		ItemStack green = new ItemStack(Material.WOOL,1, DyeColor.GREEN.getData());
		ItemMeta g1 = green.getItemMeta();
		g1.setDisplayName(ChatColor.DARK_GREEN+"Dark Green Name");
		green.setItemMeta(g1);
		inv.setItem(5, green);

		ItemStack aqua = new ItemStack(Material.WOOL,1, DyeColor.LIGHT_BLUE.getData());
		ItemMeta a1 = aqua.getItemMeta();
		a1.setDisplayName(ChatColor.AQUA+"Aqua Name");
		aqua.setItemMeta(a1);
		inv.setItem(6, aqua);

		ItemStack lightgreen = new ItemStack(Material.WOOL,1, DyeColor.LIME.getData());
		ItemMeta g2 = lightgreen.getItemMeta();
		g2.setDisplayName(ChatColor.GREEN+"Light Green Name");
		lightgreen.setItemMeta(g2);
		inv.setItem(7, lightgreen);

		ItemStack purple = new ItemStack(Material.WOOL,1, DyeColor.PURPLE.getData());
		ItemMeta p1 = purple.getItemMeta();
		p1.setDisplayName(ChatColor.DARK_PURPLE+"Purple Name");
		purple.setItemMeta(p1);
		inv.setItem(8, purple);

		ItemStack pink = new ItemStack(Material.WOOL,1, DyeColor.PINK.getData());
		ItemMeta p2 = pink.getItemMeta();
		p2.setDisplayName(ChatColor.LIGHT_PURPLE+"Pink Name");
		pink.setItemMeta(p2);
		inv.setItem(9, pink);

		// Orange wool stands for the GOLD chat colour, so the item colour and the label colour
		// differ here.
		ItemStack gold = new ItemStack(Material.WOOL,1, DyeColor.ORANGE.getData());
		ItemMeta g3 = gold.getItemMeta();
		g3.setDisplayName(ChatColor.GOLD+"Gold Name");
		gold.setItemMeta(g3);
		inv.setItem(10, gold);

		ItemStack yellow = new ItemStack(Material.WOOL,1, DyeColor.YELLOW.getData());
		ItemMeta y = yellow.getItemMeta();
		y.setDisplayName(ChatColor.YELLOW+"Yellow Name");
		yellow.setItemMeta(y);
		inv.setItem(11, yellow);

		ItemStack darkred = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta d = gray.getItemMeta();
		d.setDisplayName(ChatColor.DARK_RED+"Dark Red Name");
		darkred.setItemMeta(d);
		inv.setItem(12, darkred);

		ItemStack white = new ItemStack(Material.WOOL,1, DyeColor.WHITE.getData());
		ItemMeta w = white.getItemMeta();
		w.setDisplayName(ChatColor.WHITE+"White Name");
		white.setItemMeta(w);
		inv.setItem(13, white);

		// Slot 17 is the last slot of the second row. This red wool labelled "Chat Color Changer"
		// is the only non-colour entry in the menu, and its label names the chat menu that
		// colorGui builds.
		ItemStack next = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta n = next.getItemMeta();
		n.setDisplayName(ChatColor.DARK_RED+"Chat Color Changer");
		next.setItemMeta(n);
		inv.setItem(17, next);

		return inv;
	}

	/**
	 * Same layout as mainGui, titled "Color Chat", with each label ending in "Colored Chat"
	 * instead of "Name". Slots 0 to 13 hold the same colour in all three menus; for example, slot
	 * 3 is black in each one.
	 */
	public static Inventory colorGui(Player p){
		ChatColor color = Main.get().mcolor;
		Inventory inv = Bukkit.createInventory(p, 18, color+"Color Chat");

		ItemStack red = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta r = red.getItemMeta();
		r.setDisplayName(ChatColor.RED+"Red Colored Chat");
		red.setItemMeta(r);
		inv.setItem(0, red);

		ItemStack darkaqua = new ItemStack(Material.WOOL,1, DyeColor.CYAN.getData());
		ItemMeta a = darkaqua.getItemMeta();
		a.setDisplayName(ChatColor.DARK_AQUA+"Cyan Colored Chat");
		darkaqua.setItemMeta(a);
		inv.setItem(1, darkaqua);

		ItemStack blue = new ItemStack(Material.WOOL,1, DyeColor.BLUE.getData());
		ItemMeta b = blue.getItemMeta();
		b.setDisplayName(ChatColor.BLUE+"Blue Colored Chat");
		blue.setItemMeta(b);
		inv.setItem(2, blue);

		ItemStack black = new ItemStack(Material.WOOL,1, DyeColor.BLACK.getData());
		ItemMeta b1 = black.getItemMeta();
		b1.setDisplayName(ChatColor.DARK_GRAY+"Black Colored Chat");
		black.setItemMeta(b1);
		inv.setItem(3, black);

		ItemStack gray = new ItemStack(Material.WOOL,1, DyeColor.GRAY.getData());
		ItemMeta g = gray.getItemMeta();
		g.setDisplayName(ChatColor.GRAY+"Gray Colored Chat");
		gray.setItemMeta(g);
		inv.setItem(4, gray);

		ItemStack green = new ItemStack(Material.WOOL,1, DyeColor.GREEN.getData());
		ItemMeta g1 = green.getItemMeta();
		g1.setDisplayName(ChatColor.DARK_GREEN+"Dark Green Colored Chat");
		green.setItemMeta(g1);
		inv.setItem(5, green);

		ItemStack aqua = new ItemStack(Material.WOOL,1, DyeColor.LIGHT_BLUE.getData());
		ItemMeta a1 = aqua.getItemMeta();
		a1.setDisplayName(ChatColor.AQUA+"Aqua Colored Chat");
		aqua.setItemMeta(a1);
		inv.setItem(6, aqua);

		ItemStack lightgreen = new ItemStack(Material.WOOL,1, DyeColor.LIME.getData());
		ItemMeta g2 = lightgreen.getItemMeta();
		g2.setDisplayName(ChatColor.GREEN+"Light Green Colored Chat");
		lightgreen.setItemMeta(g2);
		inv.setItem(7, lightgreen);

		ItemStack purple = new ItemStack(Material.WOOL,1, DyeColor.PURPLE.getData());
		ItemMeta p1 = purple.getItemMeta();
		p1.setDisplayName(ChatColor.DARK_PURPLE+"Purple Colored Chat");
		purple.setItemMeta(p1);
		inv.setItem(8, purple);

		ItemStack pink = new ItemStack(Material.WOOL,1, DyeColor.PINK.getData());
		ItemMeta p2 = pink.getItemMeta();
		p2.setDisplayName(ChatColor.LIGHT_PURPLE+"Pink Colored Chat");
		pink.setItemMeta(p2);
		inv.setItem(9, pink);

		ItemStack gold = new ItemStack(Material.WOOL,1, DyeColor.ORANGE.getData());
		ItemMeta g3 = gold.getItemMeta();
		g3.setDisplayName(ChatColor.GOLD+"Gold Colored Chat");
		gold.setItemMeta(g3);
		inv.setItem(10, gold);

		ItemStack yellow = new ItemStack(Material.WOOL,1, DyeColor.YELLOW.getData());
		ItemMeta y = yellow.getItemMeta();
		y.setDisplayName(ChatColor.YELLOW+"Yellow Colored Chat");
		yellow.setItemMeta(y);
		inv.setItem(11, yellow);

		ItemStack darkred = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta d = gray.getItemMeta();
		d.setDisplayName(ChatColor.DARK_RED+"Dark Red Colored Chat");
		darkred.setItemMeta(d);
		inv.setItem(12, darkred);

		ItemStack white = new ItemStack(Material.WOOL,1, DyeColor.WHITE.getData());
		ItemMeta w = white.getItemMeta();
		w.setDisplayName(ChatColor.WHITE+"White Colored Chat");
		white.setItemMeta(w);
		inv.setItem(13, white);

		// The navigation label here points on to the tab menu built by tabGui, continuing the
		// chain from mainGui.
		ItemStack next = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta n = next.getItemMeta();
		n.setDisplayName(ChatColor.DARK_RED+"Tab list Color");
		next.setItemMeta(n);
		inv.setItem(17, next);

		return inv;
	}

	/**
	 * Third menu in the chain. It keeps the same fourteen colour slots, with labels ending in "Tab
	 * Name" and the title "Tab Color".
	 */
	public static Inventory tabGui(Player p){
		ChatColor color = Main.get().mcolor;
		Inventory inv = Bukkit.createInventory(p, 18, color+"Tab Color");

		ItemStack red = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta r = red.getItemMeta();
		r.setDisplayName(ChatColor.RED+"Red Tab Name");
		red.setItemMeta(r);
		inv.setItem(0, red);

		ItemStack darkaqua = new ItemStack(Material.WOOL,1, DyeColor.CYAN.getData());
		ItemMeta a = darkaqua.getItemMeta();
		a.setDisplayName(ChatColor.DARK_AQUA+"Cyan Tab Name");
		darkaqua.setItemMeta(a);
		inv.setItem(1, darkaqua);

		ItemStack blue = new ItemStack(Material.WOOL,1, DyeColor.BLUE.getData());
		ItemMeta b = blue.getItemMeta();
		b.setDisplayName(ChatColor.BLUE+"Blue Tab Name");
		blue.setItemMeta(b);
		inv.setItem(2, blue);

		ItemStack black = new ItemStack(Material.WOOL,1, DyeColor.BLACK.getData());
		ItemMeta b1 = black.getItemMeta();
		b1.setDisplayName(ChatColor.DARK_GRAY+"Black Tab Name");
		black.setItemMeta(b1);
		inv.setItem(3, black);

		ItemStack gray = new ItemStack(Material.WOOL,1, DyeColor.GRAY.getData());
		ItemMeta g = gray.getItemMeta();
		g.setDisplayName(ChatColor.GRAY+"Gray Tab Name");
		gray.setItemMeta(g);
		inv.setItem(4, gray);

		ItemStack green = new ItemStack(Material.WOOL,1, DyeColor.GREEN.getData());
		ItemMeta g1 = green.getItemMeta();
		g1.setDisplayName(ChatColor.DARK_GREEN+"Dark Green Tab Name");
		green.setItemMeta(g1);
		inv.setItem(5, green);

		ItemStack aqua = new ItemStack(Material.WOOL,1, DyeColor.LIGHT_BLUE.getData());
		ItemMeta a1 = aqua.getItemMeta();
		a1.setDisplayName(ChatColor.AQUA+"Aqua Tab Name");
		aqua.setItemMeta(a1);
		inv.setItem(6, aqua);

		ItemStack lightgreen = new ItemStack(Material.WOOL,1, DyeColor.LIME.getData());
		ItemMeta g2 = lightgreen.getItemMeta();
		g2.setDisplayName(ChatColor.GREEN+"Light Green Tab Name");
		lightgreen.setItemMeta(g2);
		inv.setItem(7, lightgreen);

		ItemStack purple = new ItemStack(Material.WOOL,1, DyeColor.PURPLE.getData());
		ItemMeta p1 = purple.getItemMeta();
		p1.setDisplayName(ChatColor.DARK_PURPLE+"Purple Tab Name");
		purple.setItemMeta(p1);
		inv.setItem(8, purple);

		ItemStack pink = new ItemStack(Material.WOOL,1, DyeColor.PINK.getData());
		ItemMeta p2 = pink.getItemMeta();
		p2.setDisplayName(ChatColor.LIGHT_PURPLE+"Pink Tab Name");
		pink.setItemMeta(p2);
		inv.setItem(9, pink);

		ItemStack gold = new ItemStack(Material.WOOL,1, DyeColor.ORANGE.getData());
		ItemMeta g3 = gold.getItemMeta();
		g3.setDisplayName(ChatColor.GOLD+"Gold Tab Name");
		gold.setItemMeta(g3);
		inv.setItem(10, gold);

		ItemStack yellow = new ItemStack(Material.WOOL,1, DyeColor.YELLOW.getData());
		ItemMeta y = yellow.getItemMeta();
		y.setDisplayName(ChatColor.YELLOW+"Yellow Tab Name");
		yellow.setItemMeta(y);
		inv.setItem(11, yellow);

		ItemStack darkred = new ItemStack(Material.WOOL,1, DyeColor.RED.getData());
		ItemMeta d = gray.getItemMeta();
		d.setDisplayName(ChatColor.DARK_RED+"Dark Red Tab Name");
		darkred.setItemMeta(d);
		inv.setItem(12, darkred);

		ItemStack white = new ItemStack(Material.WOOL,1, DyeColor.WHITE.getData());
		ItemMeta w = white.getItemMeta();
		w.setDisplayName(ChatColor.WHITE+"White Tab Name");
		white.setItemMeta(w);
		inv.setItem(13, white);

		// Unlike the wool navigation items in the other two menus, slot 17 here holds a red
		// stained glass pane. Its label points back to the chat menu rather than forward.
		ItemStack back = new ItemStack(Material.STAINED_GLASS_PANE,1, DyeColor.RED.getData());
		ItemMeta n = back.getItemMeta();
		n.setDisplayName(ChatColor.DARK_RED+"Back to Colored Chat");
		back.setItemMeta(n);
		inv.setItem(17, back);

		return inv;
	}
}
