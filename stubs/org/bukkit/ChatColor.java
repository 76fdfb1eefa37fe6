// Stand-in for the Bukkit API: chat colours, as section-sign codes.
package org.bukkit;

public class ChatColor {
	public static final String AQUA = "\u00a7b", GREEN = "\u00a7a", RED = "\u00a7c";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// This stub keeps the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
