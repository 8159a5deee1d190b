/*
 * Handles the /jobs command by building chest-style menus on each call and opening them for the
 * sending player. With no arguments, it reads the player's level, xp and needed xp from Main and
 * shows them on a pickaxe next to a sign, a rewards emerald and a settings book. With one
 * argument, it builds a miner menu and a farm menu, opens the one named when the sender is a
 * player, and treats "reload" as a config reload for any sender. More than one argument only gets
 * a syntax message. No inventory or item is kept between calls.
 */
package com.calvovio.terrajobs.command;

import com.calvovio.terrajobs.Main;

import java.sql.SQLException;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandJobs  implements CommandExecutor{
	/**
	 * Shared plugin instance, used for the database getters and for reading the prefix from
	 * config.
	 */
	private Main main;
	public CommandJobs(Main main) {
		this.main = main;
	}

	/**
	 * Returns false only for the console with no argument, so Bukkit sends the command's usage
	 * text there alone.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String msg,String[]args)	{
		if(args.length == 0){
			if (!(sender instanceof Player)) {
				return false;
			}
			Player player = (Player)sender;
			  // A null holder and 27 slots give three rows of nine, with slot indexes 0 to 26.
			  Inventory inv = Bukkit.createInventory(null, 27, "§2Jobs");
			  
			  ItemStack sign = new ItemStack(Material.SIGN, 1);
			  ItemMeta signM = sign.getItemMeta();
			  signM.setDisplayName("§6"+player.getDisplayName());
			  sign.setItemMeta(signM);
			  // Slot 4 is the middle of the top row.
			  inv.setItem(4, sign);
			  
			  // These 5s are shown only when a query throws; a query that finds no row returns -1,
			  // so a player without a row sees level -1 and -1/-1 xp.
			  int Jobsxp = 5;
			  int getJobsLvlM= 5;
			 
			  int needxp = 5;
			  // Each query has its own try block, so one failing read still lets the other two
			  // values load.
			  try {
				needxp = main.getJobsMNeed(player);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			  try {
				  Jobsxp = main.getJobsM(player);
			  } catch (SQLException e) {
				  e.printStackTrace();
			  }
			  try {
				  getJobsLvlM = main.getJobsLvlM(player);
			  } catch (SQLException e) {
				  e.printStackTrace();
			  }
			  ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			  ItemMeta pickM = pick.getItemMeta();
			  pickM.setDisplayName("§2Jobs §aMineur");
			  // The second lore line shows current xp over needed xp, for example "120/300" when
			  // mxp is 120 and mneed is 300.
			  pickM.setLore(Arrays.asList("§7Vous êtes niveaux: §6"+getJobsLvlM,"§7Vous avez §a"+Jobsxp+"§7/"+"§2"+needxp+" §7xp"));
			  pick.setItemMeta(pickM);
			  // Slot 11 is the third cell of the middle row, slot 20 the third cell of the bottom
			  // row, and slot 8 the top-right corner.
			  inv.setItem(11,pick);
			  
			  ItemStack emerald = new ItemStack(Material.EMERALD, 1);
			  ItemMeta emeraldM = emerald.getItemMeta();
			  emeraldM.setDisplayName("§aRécompenses");
			  emeraldM.setLore(Arrays.asList("§7Recuperez les recompenses de niveau !"));
			  emerald.setItemMeta(emeraldM);
			  inv.setItem(20,emerald);
			  
			  ItemStack books = new ItemStack(Material.BOOK, 1);
			  ItemMeta booksM = books.getItemMeta();
			  booksM.setDisplayName("§aSettings");
			  booksM.setLore(Arrays.asList("§7Gerer vos parametres !"));
			  books.setItemMeta(booksM);
			  inv.setItem(8,books);
			  
			  
			
			  
			  if ((sender instanceof Player))
			  {
				 
			    player.openInventory(inv);
			   sender.sendMessage(main.getConfig().getString("prefix") +" §7Vous ouvrez le menu des jobs !");
			
			  }
			  }
			// Reached after the no-argument branch too, but only a length above 1 matches here.
			if(args.length > 1) {
				sender.sendMessage("§cErreur de syntaxe: /jobs [jobs]");
				}
			if(args.length == 1){
				// The console has no player, so it can reload but opens no menu.
				Player player = sender instanceof Player ? (Player)sender : null;
				// Both menus are built for every one-argument call, including "reload" and unknown
				// names, even though at most one is opened.
				Inventory invFarm = Bukkit.createInventory(null, 27, "§2Jobs §afarm");
				Inventory invMineur = Bukkit.createInventory(null, 27, "§2Jobs §aMineur");
				
				ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
				  ItemMeta pickM = pick.getItemMeta();
				  pickM.setDisplayName("§b§lMiné ces blocks");
				  pickM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapporte","§7de l'exp quand vous les cassés!"));
				  pick.setItemMeta(pickM);
				
				  // Layout of the miner menu: the pickaxe heads the middle row (slot 9) and mined
				  // blocks fill slots 10 to 17, while the furnace heads the bottom row (slot 18)
				  // and smelting items take slots 19 to 21.
				  invMineur.setItem(9,pick);
				  
				  
				  ItemStack four = new ItemStack(Material.FURNACE, 1);
				  ItemMeta fourM = four.getItemMeta();
				  fourM.setDisplayName("§e§lCuisson de ces blocks");
				  fourM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapportes","§7de l'exp quand vous les faites cuires!"));
				  four.setItemMeta(fourM);
				
				  invMineur.setItem(18,four);
				  
				  
				  ItemStack sign = new ItemStack(Material.SIGN, 1);
				  ItemMeta signM = sign.getItemMeta();
				  signM.setDisplayName("§6§lComment xp ?");
				  sign.setItemMeta(signM);
				  invMineur.setItem(4, sign);
				  
				  // This iron ore and gold2 belong to the furnace row and list 15 and 25 xp,
				  // unlike the mining entries at slots 14 and 15, which list 50 and 70; the
				  // amounts here are lore text only and award nothing.
				  ItemStack iron2 = new ItemStack(Material.IRON_ORE, 1);
				  ItemMeta ironM2 = iron2.getItemMeta();
				  ironM2.setDisplayName("§7§lMinerais de fer");
				  ironM2.setLore(Arrays.asList("§7Vous raportes §a§l15 §7xp"));
				  iron2.setItemMeta(ironM2);
				  invMineur.setItem(20,iron2);
				  
				  ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 1);
				  ItemMeta goldM2 = gold2.getItemMeta();
				  goldM2.setDisplayName("§e§lMinerais d'or");
				  goldM2.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
				  gold2.setItemMeta(goldM2);
				  invMineur.setItem(21,gold2);
				  

				  ItemStack cobble = new ItemStack(Material.COBBLESTONE, 1);
				  ItemMeta cobbleM = cobble.getItemMeta();
				  cobbleM.setDisplayName("§7§lCobblestone");
				  cobbleM.setLore(Arrays.asList("§7Vous raportes §a§l1 §7xp"));
				  cobble.setItemMeta(cobbleM);
				  invMineur.setItem(19,cobble);
				
				  
				  
				  ItemStack stone = new ItemStack(Material.STONE, 1);
				  ItemMeta stoneM = stone.getItemMeta();
				  stoneM.setDisplayName("§7§lBlock de stone");
				  stoneM.setLore(Arrays.asList("§7Vous raportes §a§l1 §7xp"));
				  stone.setItemMeta(stoneM);
				  invMineur.setItem(10,stone);
				  
				  ItemStack coal = new ItemStack(Material.COAL_ORE, 1);
				  ItemMeta coalM = coal.getItemMeta();
				  coalM.setDisplayName("§8§lMinerais de charbon");
				  coalM.setLore(Arrays.asList("§7Vous raportes §a§l20 §7xp"));
				  coal.setItemMeta(coalM);
				  invMineur.setItem(11,coal);
				  
				  
				  ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);
				  ItemMeta redstoneM = redstone.getItemMeta();
				  redstoneM.setDisplayName("§c§lMinerais de redstone");
				  redstoneM.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
				  redstone.setItemMeta(redstoneM);
				  invMineur.setItem(12,redstone);
				  
				  ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);
				  ItemMeta lapisM = lapis.getItemMeta();
				  lapisM.setDisplayName("§1§lMinerais de lapis");
				  lapisM.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
				  lapis.setItemMeta(lapisM);
				  invMineur.setItem(13,lapis);
				  
				  ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
				  ItemMeta ironM = iron.getItemMeta();
				  ironM.setDisplayName("§7§lMinerais de fer");
				  ironM.setLore(Arrays.asList("§7Vous raportes §a§l50 §7xp"));
				  iron.setItemMeta(ironM);
				  invMineur.setItem(14,iron);
				  
				  ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
				  ItemMeta goldM = gold.getItemMeta();
				  goldM.setDisplayName("§e§lMinerais d'or");
				  goldM.setLore(Arrays.asList("§7Vous raportes §a§l70 §7xp"));
				  gold.setItemMeta(goldM);
				  invMineur.setItem(15,gold);
				  
				  ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1);
				  ItemMeta diamondM = diamond.getItemMeta();
				  diamondM.setDisplayName("§b§lMinerais de diamands");
				  diamondM.setLore(Arrays.asList("§7Vous raportes §a§l100 §7xp"));
				  diamond.setItemMeta(diamondM);
				  invMineur.setItem(16,diamond);
				  
				  ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1);
				  ItemMeta emeraldM = emerald.getItemMeta();
				  emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
				  emeraldM.setLore(Arrays.asList("§7Vous raportes §a§l150 §7xp"));
				  emerald.setItemMeta(emeraldM);
				  invMineur.setItem(17,emerald);
				  // The player check keeps the console from opening a menu, so a console "mineur"
				  // or "farm" gets no reply.
				  if(args[0].equalsIgnoreCase("mineur") && player != null){
					  sender.sendMessage(main.getConfig().getString("prefix") +" §7Vous ouvrez le menu des jobs !");
					  player.openInventory(invMineur);
				  }else if(args[0].equalsIgnoreCase("farm") && player != null){
					  sender.sendMessage(main.getConfig().getString("prefix") +" §7Vous ouvrez le menu des jobs !");
					  player.openInventory(invFarm);
				  }
				  // Checked apart from the menu names, so it runs for the console as well.
				  // reloadConfig rereads config.yml, and saveDefaultConfig then writes the default
				  // file only if it is missing. Main's database fields are read only in onEnable,
				  // so a reload does not change the connection.
				  if(args[0].equalsIgnoreCase("reload")){
					  main.reloadConfig();
					  main.saveDefaultConfig();
					  sender.sendMessage(ChatColor.GREEN+"Le Plugin de jobs a ete correcetement recharge");
				  }
				
				}
		return true;
		}
	}
