package main;

import java.util.ArrayList;

import main.commands.Nick;
import main.listeners.Events;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. Each of the three groups below has one list per colour, giving fourteen
 * lists per group. That matches the fourteen colour slots in each Gui menu.
 */
public class Main extends JavaPlugin {
	private static Main instance;

	/**
	 * Chat colours. These are plain ArrayLists, so an entry can be added twice, and nothing here
	 * stops the same entry from sitting in two colour lists at once.
	 */
	public static ArrayList<String> red = new ArrayList<String>();
	public static ArrayList<String> cyan = new ArrayList<String>();
	public static ArrayList<String> blue = new ArrayList<String>();
	public static ArrayList<String> gold = new ArrayList<String>();
	public static ArrayList<String> black = new ArrayList<String>();
	public static ArrayList<String> darkgreen = new ArrayList<String>();
	public static ArrayList<String> aqua = new ArrayList<String>();
	public static ArrayList<String> lightgreen = new ArrayList<String>();
	public static ArrayList<String> purple = new ArrayList<String>();
	public static ArrayList<String> pink = new ArrayList<String>();
	public static ArrayList<String> yellow = new ArrayList<String>();
	public static ArrayList<String> darkred = new ArrayList<String>();
	public static ArrayList<String> gray = new ArrayList<String>();
	public static ArrayList<String> white = new ArrayList<String>();

	/**
	 * Name colours, one list per colour, in the same order as the chat lists.
	 */
	public static ArrayList<String> redname = new ArrayList<String>();
	public static ArrayList<String> cyanname = new ArrayList<String>();
	public static ArrayList<String> bluename = new ArrayList<String>();
	public static ArrayList<String> goldname = new ArrayList<String>();
	public static ArrayList<String> blackname = new ArrayList<String>();
	public static ArrayList<String> darkgreenname = new ArrayList<String>();
	public static ArrayList<String> aquaname = new ArrayList<String>();
	public static ArrayList<String> lightgreenname = new ArrayList<String>();
	public static ArrayList<String> purplename = new ArrayList<String>();
	public static ArrayList<String> pinkname = new ArrayList<String>();
	public static ArrayList<String> yellowname = new ArrayList<String>();
	public static ArrayList<String> darkredname = new ArrayList<String>();
	public static ArrayList<String> grayname = new ArrayList<String>();
	public static ArrayList<String> whitename = new ArrayList<String>();

	/**
	 * Tab-list colours, one list per colour, in the same order as the chat lists.
	 */
	public static ArrayList<String> redtabname = new ArrayList<String>();
	public static ArrayList<String> cyantabname = new ArrayList<String>();
	public static ArrayList<String> bluetabname = new ArrayList<String>();
	public static ArrayList<String> goldtabname = new ArrayList<String>();
	public static ArrayList<String> blacktabname = new ArrayList<String>();
	public static ArrayList<String> darkgreentabname = new ArrayList<String>();
	public static ArrayList<String> aquatabname = new ArrayList<String>();
	public static ArrayList<String> lightgreentabname = new ArrayList<String>();
	public static ArrayList<String> purpletabname = new ArrayList<String>();
	public static ArrayList<String> pinktabname = new ArrayList<String>();
	public static ArrayList<String> yellowtabname = new ArrayList<String>();
	public static ArrayList<String> darkredtabname = new ArrayList<String>();
	public static ArrayList<String> graytabname = new ArrayList<String>();
	public static ArrayList<String> whitetabname = new ArrayList<String>();


	@Override
	public void onEnable(){
		// Set first so that the constructors below can already reach the plugin through get().
		instance = this;
		new Nick();
		new Gui();
		new Events();
	}

	/**
	 * Nothing is saved here. Every list above starts empty again whenever the class is loaded
	 * anew.
	 */
	@Override
	public void onDisable(){

	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Main get(){
		return instance;
	}

	/**
	 * Static and set when the class loads, so Gui can read these before and during onEnable.
	 */
	public static ChatColor mcolor = ChatColor.AQUA;
	public static ChatColor scolor = ChatColor.GRAY;
	public static String noperm = ChatColor.RED + "You do not have permission to do this!";
}
