/*
 * Plugin entry point that holds the state the menus and other classes share. onEnable stores the
 * instance for Main.get, then constructs Nick, Gui and Events in that order; the Gui constructor
 * is what fills Gui's static opener items. Forty-two static string sets, fourteen colours in each
 * of three groups for chat, name and tab, hold membership per colour. The mcolor, scolor and
 * noperm fields supply shared colours and a message.
 */
package main;

import java.util.HashSet;

import main.commands.Nick;
import main.listeners.Events;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Assigned at the start of onEnable, so Main.get returns null until the plugin has been
	 * enabled.
	 */
	private static Main instance;

	/**
	 * Chat colours. Each set holds a name once, so a colour chosen twice is removed again by one
	 * remove when another colour is chosen.
	 */
	public static HashSet<String> red = new HashSet<String>();
	public static HashSet<String> cyan = new HashSet<String>();
	public static HashSet<String> blue = new HashSet<String>();
	public static HashSet<String> gold = new HashSet<String>();
	public static HashSet<String> black = new HashSet<String>();
	public static HashSet<String> darkgreen = new HashSet<String>();
	public static HashSet<String> aqua = new HashSet<String>();
	public static HashSet<String> lightgreen = new HashSet<String>();
	public static HashSet<String> purple = new HashSet<String>();
	public static HashSet<String> pink = new HashSet<String>();
	public static HashSet<String> yellow = new HashSet<String>();
	public static HashSet<String> darkred = new HashSet<String>();
	public static HashSet<String> gray = new HashSet<String>();
	public static HashSet<String> white = new HashSet<String>();

	/**
	 * Name colour group, with the same fourteen colours in the same order as the chat sets above.
	 */
	public static HashSet<String> redname = new HashSet<String>();
	public static HashSet<String> cyanname = new HashSet<String>();
	public static HashSet<String> bluename = new HashSet<String>();
	public static HashSet<String> goldname = new HashSet<String>();
	public static HashSet<String> blackname = new HashSet<String>();
	public static HashSet<String> darkgreenname = new HashSet<String>();
	public static HashSet<String> aquaname = new HashSet<String>();
	public static HashSet<String> lightgreenname = new HashSet<String>();
	public static HashSet<String> purplename = new HashSet<String>();
	public static HashSet<String> pinkname = new HashSet<String>();
	public static HashSet<String> yellowname = new HashSet<String>();
	public static HashSet<String> darkredname = new HashSet<String>();
	public static HashSet<String> grayname = new HashSet<String>();
	public static HashSet<String> whitename = new HashSet<String>();

	/**
	 * Tab list colour group, again with one set per colour of the menus.
	 */
	public static HashSet<String> redtabname = new HashSet<String>();
	public static HashSet<String> cyantabname = new HashSet<String>();
	public static HashSet<String> bluetabname = new HashSet<String>();
	public static HashSet<String> goldtabname = new HashSet<String>();
	public static HashSet<String> blacktabname = new HashSet<String>();
	public static HashSet<String> darkgreentabname = new HashSet<String>();
	public static HashSet<String> aquatabname = new HashSet<String>();
	public static HashSet<String> lightgreentabname = new HashSet<String>();
	public static HashSet<String> purpletabname = new HashSet<String>();
	public static HashSet<String> pinktabname = new HashSet<String>();
	public static HashSet<String> yellowtabname = new HashSet<String>();
	public static HashSet<String> darkredtabname = new HashSet<String>();
	public static HashSet<String> graytabname = new HashSet<String>();
	public static HashSet<String> whitetabname = new HashSet<String>();


	@Override
	public void onEnable(){
		// Set before the three constructors run, so anything they do through Main.get already sees
		// this instance.
		instance = this;
		new Nick();
		new Gui();
		new Events();
	}

	@Override
	public void onDisable(){

	}

	public static Main get(){
		return instance;
	}

	/**
	 * Public and not final, so other code can change the accent colour. Gui copies it when
	 * constructed, but the menu methods read it on each call. A change therefore shows in new menu
	 * titles but not in the opener item names already built.
	 */
	public static ChatColor mcolor = ChatColor.AQUA;
	public static ChatColor scolor = ChatColor.GRAY;
	/**
	 * Concatenated once when the class loads: the red colour code followed by the message text.
	 */
	public static String noperm = ChatColor.RED + "You do not have permission to do this!";
}
