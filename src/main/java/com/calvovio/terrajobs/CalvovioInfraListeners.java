/*
 * Awards experience for the "mineur" job and serves that job's chest menus on a Bukkit server.
 * Breaking listed blocks in survival, and taking items out of a furnace, adds a per-item gain to
 * the player's stored total. When the total reaches the stored need, the level rises by one, the
 * need is multiplied by 1.5 and the total restarts at 0. All job data (total, need, level, highest
 * claimed reward level and per-ore message flags) is read and written through the Main instance,
 * whose storage methods throw SQLException. Inventory clicks rebuild the job info, reward and
 * settings menus, recognise them by title, run configured reward commands strictly in level order
 * and toggle the message flags that the break handler reads; login creates storage rows for
 * first-time players, and placing any of seven ore types in survival is refused.
 */
package com.calvovio.terrajobs;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import com.calvovio.terrajobs.Main.ActionBar;

/**
 * The only field is the Main reference; job state lives in storage behind main, so each handler
 * that uses it reads the current values and writes them back itself.
 */
public class CalvovioInfraListeners implements Listener {
	/**
	 * Used in three ways: config lookups (prefix, reward commands, reward lore), job storage
	 * calls, and as the outer instance for main.new ActionBar, since ActionBar is an inner class
	 * of Main.
	 */
	private Main main;
    
	/**
	 * Needs the plugin's Main so config and storage calls resolve; as a Bukkit Listener it
	 * receives events only once registered with the plugin manager.
	 */
	public CalvovioInfraListeners(Main main)
	{
		this.main = main;
	}
	//Listener placement des block minable
	@EventHandler
	public void BlockPlace(BlockPlaceEvent event)
	{
		// Seven ore types are checked with independent ifs; a block has one type, so at most one
		// branch fires per event. Only survival placements are refused, and in creative or any
		// other game mode the ore goes down. Keeping placed ore out of the world stops it from
		// being mined again for the gains the break handler pays.
		Player player = event.getPlayer();
		//Si c'est un diamant, je cancel
		if (event.getBlock().getType() == Material.DIAMOND_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				// The prefix comes from the config key "prefix"; the block type prints as its enum
				// name, for example DIAMOND_ORE, between color codes.
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				// This handler runs at the default NORMAL priority, so a listener at a later
				// priority can still see and change the cancelled state.
				event.setCancelled(true);
			}
		}
		// Gold, iron, coal, redstone, lapis and emerald ore repeat the diamond check with the same
		// message. An ore added to the break gains has to be added here separately, because
		// placement refusal and break gains are listed independently.
		if (event.getBlock().getType() == Material.GOLD_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}
		if (event.getBlock().getType() == Material.IRON_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}
		if (event.getBlock().getType() == Material.COAL_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}
		if (event.getBlock().getType() == Material.REDSTONE_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}
		if (event.getBlock().getType() == Material.LAPIS_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}
		if (event.getBlock().getType() == Material.EMERALD_ORE)
		{
			GameMode gam = player.getGameMode();
			if (gam == GameMode.SURVIVAL)
			{
				player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous ne pouvez pas placer §2§l" + event.getBlock().getType() + " §7pour eviter le boost d'exp !");
				event.setCancelled(true);
			}
		}

	}
	//Listener destructuion des block minable 
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void BlockBreak(BlockBreakEvent event)
	{
		// Adds mining xp for the listed blocks, only in survival and only once no other plugin
		// (a protected region, say) has cancelled the break. The stored total is read and the
		// gain added before writing, so each break adds to the total and does not replace it.
		Player player = event.getPlayer();
		// xp first holds a gain and, inside a type branch, becomes the player's new total; the
		// level check at the end compares whatever it then holds with the need. Each branch sets
		// its own gain, so this 10 is only what remains when no branch runs.
		int xp = 10;
		int aXp = 0;
		// Stays 0 if reading the need throws, in which case the level check below passes for any
		// total of 0 or more.
		int xpNeed = 0;
		// The same need value is kept twice. The int is used for the level-up comparison and the
		// action bar, e.g. "140/150", the double for the 1.5 multiplier.
		double needXp = 0;
		// The need is read before any gain is written, so the action bar shows the need in force
		// before this break. Example: need 150, stored total 140, coal ore mined: the bar reads
		// "160/150" and the level-up below then runs.
		try {
			xpNeed = main.getJobsMNeed(player);
			needXp = main.getJobsMNeed(player);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		try {
			aXp = main.getJobsM(player);
			aXp = aXp + xp;
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		// Gains are paid only in survival; in any other game mode all type branches are skipped.
		GameMode gam = player.getGameMode();
		if (gam == GameMode.SURVIVAL)
		{
			// Diamond ore pays 100. The lore in the job menu built in onClick repeats each gain as
			// a separate literal, so changing a gain means editing both places.
			if (event.getBlock().getType() == Material.DIAMOND_ORE)
			{
				xp = 100;
				// 9 is a fallback kept when reading the flag throws. Only a flag of exactly 1
				// shows the chat message, so 9 or 0 stay silent, while the action bar below is
				// sent in every case.
				int diamondd = 9;
				try {
					diamondd = main.getSettings(player, "diamond");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (diamondd == 1)
				{
					// Sent before xp is turned into the total, so the message shows the gain (100)
					// and not the new total.
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					// Re-reads the stored total right before adding. If the read throws, xp stays
					// at the bare gain and that value is what the next step writes as the total.
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					// Stores the sum; for example a stored 240 plus the diamond gain of 100 writes
					// 340.
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				// The bar shows the new total over the need read before this break, for example
				// "Vous êtes a 340/500".
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Coal ore pays 20 under the "coal" flag, with the same read, add, write and bar steps
			// as diamond.
			if (event.getBlock().getType() == Material.COAL_ORE)
			{
				xp = 20;
				int coall = 9;
				try {
					coall = main.getSettings(player, "coal");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (coall == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {	
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}		
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Redstone ore turns into GLOWING_REDSTONE_ORE while lit by a touch, so both materials
			// pay 25 under the "redstone" flag.
			if (event.getBlock().getType() == Material.REDSTONE_ORE || event.getBlock().getType() == Material.GLOWING_REDSTONE_ORE)
			{
				xp = 25;
				//CONFIG
				int redstonee = 9;
				try {
					redstonee = main.getSettings(player, "redstone");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (redstonee == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Plain stone pays 1 under the "stone" flag; the gain is set after the flag read here,
			// which changes nothing because neither step uses the other.
			if (event.getBlock().getType() == Material.STONE)
			{
				//config
				int stonee = 9;
				try {
					stonee = main.getSettings(player, "stone");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				xp = 1;
				if (stonee == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Lapis ore pays 25 under the "lapis" flag.
			if (event.getBlock().getType() == Material.LAPIS_ORE)
			{
				xp = 25;
				//config
				int lapiss = 9;
				try {
					lapiss = main.getSettings(player, "lapis");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (lapiss == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Iron ore pays 50 under the "iron" flag; smelting iron ingots pays a different rate
			// in onFurnace.
			if (event.getBlock().getType() == Material.IRON_ORE)
			{
				xp = 50;
				//config
				int ironn = 9;
				try {
					ironn = main.getSettings(player, "iron");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (ironn == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Gold ore pays 70 under the "gold" flag.
			if (event.getBlock().getType() == Material.GOLD_ORE)
			{
				xp = 70;
				int goldd = 9;
				//config
				try {
					goldd = main.getSettings(player, "gold");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (goldd == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());

				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
			// Emerald ore pays 150 under the "emerald" flag, the highest gain of the listed
			// blocks.
			if (event.getBlock().getType() == Material.EMERALD_ORE)
			{
				xp = 150;
				int emeraldd = 9;
				//config
				try {
					emeraldd = main.getSettings(player, "emerald");
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				if (emeraldd == 1)
				{
					player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
		
				}
				try {
					aXp = main.getJobsM(player);
					xp = aXp + xp;
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				try {
					main.setJobsM(player, xp);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ActionBar actionBar = main.new ActionBar(ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + xp + ChatColor.BOLD + ChatColor.GRAY + "/" + ChatColor.GOLD + xpNeed);
				actionBar.sendToPlayer(player);
			}
		}
		// Level-up when the new total reaches the need. Example: need 150, new total 160: the
		// level goes up by one, the need becomes 225 and the total becomes 0, so the surplus of 10
		// is not carried into the next level.
		if(xp >= xpNeed)
		{
			int Lvl = 0;
			try {
				// If the level read throws, Lvl stays 0 and level 1 is written.
				Lvl = main.getJobsLvlM(player);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			Lvl++;
			try {
				main.setJobsMLvl(player, Lvl);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			double multi = 1.5;
			// intValue truncates toward zero: a need of 225 becomes 337 (337.5), a need of 1 stays
			// 1 (1.5), and a need of 0 stays 0, so every later gain would level up again.
			int newxpNeed = new Double(needXp * multi).intValue();
			try {
				main.setJobsMNeed(player, newxpNeed);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				// Reset only after the new need is stored; the progress bar sent just before still
				// showed the old total.
				main.setJobsM(player, 0);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Replaces the progress bar sent a moment earlier in this same event with the level
			// message.
			ActionBar actionBar = main.new ActionBar(ChatColor.DARK_GREEN + "Bravo, vous passez niveau " + ChatColor.GREEN + Lvl);
			actionBar.sendToPlayer(player);
			player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous êtes passez au niveau §a§l" + Lvl + " §7de votre métier de §2§l "+ "mineur");
			// Played only to this player, at their own location, with volume 10 and pitch 1.
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
		}
	}
	//Listener connection du joueur
	@EventHandler
	public void PlayerJoin(PlayerLoginEvent event)
	{
		// PlayerLoginEvent fires before the player is placed in the world; hasPlayedBefore is
		// false only on a first visit, so a returning player gets no rows created here.
		Player player = event.getPlayer();
		if (player.hasPlayedBefore() == false)
		{
			// -1 is the sentinel: the job row is created when getJobsM returns -1 or when the read
			// throws, since the sentinel then stays in place.
			int jobsxp = -1;
			try
			{
				jobsxp = main.getJobsM(player);
			} catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			if (jobsxp == -1)
			{
				try
				{
					main.addJobsM(player);
				} catch (SQLException e)
				{
					e.printStackTrace();
				}
			}
			//config
			int stoneSetting = 8;
			// Only the stone flag is probed to decide whether the settings row exists. A value of
			// 8 (left when the read throws) or 9 leads to addSettings, while 0, 1 or any other
			// value counts as present.
			try
			{
				stoneSetting = main.getSettings(player, "stone");
			} catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			if (stoneSetting == 8 || stoneSetting == 9)
			{
				try
				{
					// Called with the player only, unlike setSettings, which takes a key and a
					// value.
					main.addSettings(player);
				} catch (SQLException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	//Listener cuisson des furnace et donc recuperation des items cuit
	@EventHandler
	public void onFurnace(FurnaceExtractEvent event){
		// Smelting gains are a per-item rate times the number of items taken out. No per-type
		// message flag is read, so the chat line is sent on every paying extraction.
		Player player = event.getPlayer();
		// The 10 is kept only for items outside the three branches and then reaches the level
		// check unchanged.
		int xp = 10;
		int itemAmount = event.getItemAmount();
		if (event.getItemType() == Material.IRON_INGOT)
		{
		// Example: taking 12 iron ingots pays 15 * 12 = 180.
		xp = 15 * event.getItemAmount();
		player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir fait cuire §a§l" + itemAmount+ " §2§l" + event.getItemType());
		try {
			// Same read, add, write as the break handler: a failed read leaves xp at the bare
			// gain, which is then written as the total.
			int aXp = main.getJobsM(player);
			xp = aXp + xp;
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		try {
			main.setJobsM(player, xp);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		}
		if (event.getItemType() == Material.GOLD_INGOT)
		{
			// Gold ingots pay 25 each, so taking 8 pays 200.
			xp = 25 * event.getItemAmount();
			player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir fait cuire §a§l" + itemAmount + " §2§l" + event.getItemType());
			try {
				int aXp = main.getJobsM(player);
				xp = aXp + xp;
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			try {
				main.setJobsM(player, xp);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (event.getItemType() == Material.STONE)
		{
			// Smelted cobblestone comes out as stone, paying 1 per item.
			xp = 1 * event.getItemAmount();
			player.sendMessage(main.getConfig().getString("prefix")+ " §7Vous avez recus §a§l" + xp + " §7xp pour avoir fait cuire §a§l" + itemAmount + " §2§l" + event.getItemType());
			try {
				int aXp = main.getJobsM(player);
				xp = aXp + xp;
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			try {
				main.setJobsM(player, xp);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// Here the need is read after the new total is written, whereas the break handler reads it
		// first; in both cases it is the need from before any level-up.
		int xpNeed = 0;
		double needXp = 0;
		try
		{
			xpNeed = main.getJobsMNeed(player);
			needXp = main.getJobsMNeed(player);
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		// Same level rule as for breaks: need 300 and new total 310 gives one more level, a need
		// of 450 and a total of 0. Only a chat line is sent here, with no action bar or sound.
		if (xp >= xpNeed)
		{
			int Lvl = 0;
			try
			{
				Lvl = main.getJobsLvlM(player);
			} catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			Lvl++;
			try
			{
				main.setJobsMLvl(player, Lvl);
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			double multi = 1.5;
			int newxpNeed = new Double(needXp * multi).intValue();
			try
			{
				main.setJobsMNeed(player, newxpNeed);
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			try
			{
				main.setJobsM(player, 0);
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			player.sendMessage(main.getConfig().getString("prefix") + " §7Vous êtes passez au niveau §a§l" + Lvl + " §7de votre métier de §2§l " + "mineur");
		}

	}
	
	
	@EventHandler
    public void onClick(InventoryClickEvent event){
        // All three menus are built on every click in any inventory, before the title checks, so
        // each menu opened reflects storage at that click. Menus are recognised below only by
        // title, so a title here must match its check text up to letter case, color codes
        // included. The main "§2Jobs" menu is only recognised by title in this method, not built.
        Player player = (Player) event.getWhoClicked();
        Inventory inv = event.getInventory();
        ItemStack current = event.getCurrentItem();
        // Settings layout in 27 slots (three rows): an info sign at 4, block icons at 9 to 16, and
        // each toggle dye directly below its icon at 18 to 25 (stone 9 over 18, emerald 16 over
        // 25).
        Inventory invSettings = Bukkit.createInventory(null, 27, "§2Jobs §aSettings");
        // Job menu layout: an info sign at 4, a pickaxe header at 9 with the mined blocks at 10 to
        // 17, and a furnace header at 18 with the smelted items at 19 to 21.
        Inventory invMineur = Bukkit.createInventory(null, 27, "§2Jobs §aMineur");
        ItemStack signs = new ItemStack(Material.SIGN, 1);
        ItemMeta signMs = signs.getItemMeta();
        // The settings sign explains in its lore that the dyes below turn each block's xp chat
        // message on or off.
        signMs.setDisplayName("§6§lSettings ?");
        List<String> Signs = Arrays.asList("§7Ce menu vous permet de", "§7choisir si vous souhaitez", "§7que les messages de gains", "§7d'exp soit activéq ou", "§7desactivéq pour chacun des blocks");
        signMs.setLore(Signs);
        signs.setItemMeta(signMs);
        invSettings.setItem(4, signs);
        //création du menu Minage
        ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta pickM = pick.getItemMeta();
        pickM.setDisplayName("§b§lMiné ces blocks");
        List<String> pickList = Arrays.asList("§7Chacun de ces blocks vous rapporte", "§7de l'exp quand vous les cassés!");
        pickM.setLore(pickList);
        pick.setItemMeta(pickM);
        invMineur.setItem(9, pick);
        ItemStack four = new ItemStack(Material.FURNACE, 1);
        ItemMeta fourM = four.getItemMeta();
        fourM.setDisplayName("§e§lCuisson de ces blocks");
        List<String> fourList = Arrays.asList("§7Chacun de ces blocks vous rapportes", "§7de l'exp quand vous les faites cuires!");
        fourM.setLore(fourList);
        four.setItemMeta(fourM);
        invMineur.setItem(18, four);
        // The job menu's sign has a name but no lore.
        ItemStack sign = new ItemStack(Material.SIGN, 1);
        ItemMeta signM = sign.getItemMeta();
        signM.setDisplayName("§6§lComment xp ?");
        sign.setItemMeta(signM);
        invMineur.setItem(4, sign);
        // The furnace row reuses the ore materials but shows the ingot rates (15 for iron, 25 for
        // gold), unlike the mining icons further down, which show 50 and 70.
        ItemStack iron2 = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM2 = iron2.getItemMeta();
        ironM2.setDisplayName("§7§lMinerais de fer");
        List<String> ironList2 = Arrays.asList("§7Vous raportes §a§l15 §7xp");
        ironM2.setLore(ironList2);
        iron2.setItemMeta(ironM2);
        invMineur.setItem(20, iron2);
        ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM2 = gold2.getItemMeta();
        goldM2.setDisplayName("§e§lMinerais d'or");
        List<String> goldList2 = Arrays.asList("§7Vous raportes §a§l25 §7xp");
        goldM2.setLore(goldList2);
        gold2.setItemMeta(goldM2);
        invMineur.setItem(21, gold2);
        // Cobblestone sits at 19 in the furnace row, for the 1 xp paid per stone taken from a
        // furnace.
        ItemStack cobble = new ItemStack(Material.COBBLESTONE, 1);
        ItemMeta cobbleM = cobble.getItemMeta();
        cobbleM.setDisplayName("§7§lCobblestone");
        List<String> cobbleList = Arrays.asList("§7Vous raportes §a§l1 §7xp");
        cobbleM.setLore(cobbleList);
        cobble.setItemMeta(cobbleM);
        invMineur.setItem(19, cobble);
        ItemStack stone = new ItemStack(Material.STONE, 1);
        ItemMeta stoneM = stone.getItemMeta();
        stoneM.setDisplayName("§7§lBlock de stone");
        List<String> stoneList = Arrays.asList("§7Vous raportes §a§l1 §7xp");
        stoneM.setLore(stoneList);
        stone.setItemMeta(stoneM);
        invMineur.setItem(10, stone);
        // The same stone icon is placed in both menus: slot 10 of the job menu and slot 9 of
        // settings, above the stone toggle.
        invSettings.setItem(9, stone);    
        
        //Création du menu Minage
        ItemStack coal = new ItemStack(Material.COAL_ORE, 1);
        ItemMeta coalM = coal.getItemMeta();
        coalM.setDisplayName("§8§lMinerais de charbon");
        List<String> coalList = Arrays.asList("§7Vous raportes §a§l20 §7xp");
        coalM.setLore(coalList);
        coal.setItemMeta(coalM);
        invMineur.setItem(11, coal);
        // Each ore icon goes into both menus, with the settings copy one slot to the left of the
        // job copy (coal at 11 and 10) so it sits above its toggle.
        invSettings.setItem(10, coal);
        ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);
        ItemMeta redstoneM = redstone.getItemMeta();
        redstoneM.setDisplayName("§c§lMinerais de redstone");
        List<String> redstoneList = Arrays.asList("§7Vous raportes §a§l25 §7xp");
        redstoneM.setLore(redstoneList);
        redstone.setItemMeta(redstoneM);
        invMineur.setItem(12, redstone);
        invSettings.setItem(11, redstone);
        ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);
        ItemMeta lapisM = lapis.getItemMeta();
        lapisM.setDisplayName("§1§lMinerais de lapis");
        List<String> lapisList = Arrays.asList("§7Vous raportes §a§l25 §7xp");
        lapisM.setLore(lapisList);
        lapis.setItemMeta(lapisM);
        invMineur.setItem(13, lapis);
        invSettings.setItem(12, lapis);
        ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM = iron.getItemMeta();
        ironM.setDisplayName("§7§lMinerais de fer");
        List<String> ironList = Arrays.asList("§7Vous raportes §a§l50 §7xp");
        ironM.setLore(ironList);
        iron.setItemMeta(ironM);
        invMineur.setItem(14, iron);
        invSettings.setItem(13, iron);
        ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM = gold.getItemMeta();
        goldM.setDisplayName("§e§lMinerais d'or");
        List<String> goldList = Arrays.asList("§7Vous raportes §a§l70 §7xp");
        goldM.setLore(goldList);
        gold.setItemMeta(goldM);
        invMineur.setItem(15, gold);
        invSettings.setItem(14, gold);
        ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1);
        ItemMeta diamondM = diamond.getItemMeta();
        diamondM.setDisplayName("§b§lMinerais de diamands");
        List<String> diamondList = Arrays.asList("§7Vous raportes §a§l100 §7xp");
        diamondM.setLore(diamondList);
        diamond.setItemMeta(diamondM);
        invMineur.setItem(16, diamond);
        invSettings.setItem(15, diamond);
        ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1);
        ItemMeta emeraldM = emerald.getItemMeta();
        emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
        List<String> emeraldList = Arrays.asList("§7Vous raportes §a§l150 §7xp");
        emeraldM.setLore(emeraldList);
        emerald.setItemMeta(emeraldM);
        invMineur.setItem(17, emerald);
        invSettings.setItem(16, emerald);
        // color1 and Material1 are reassigned for each of the 25 reward levels, because the first
        // two conditions in the loop cover every case, so these starting values never reach a
        // slot.
        ChatColor color1 = ChatColor.RED;
        int playerLvl = 0;
        int playerreward = 0;
        Material Material1 = Material.HOPPER_MINECART;
        try
        {
			// A failed level read leaves 0, so every reward level then shows as a pane.
			playerLvl = main.getJobsLvlM(player);
        } catch (SQLException e1)
        {
		}
		try
		{
			// playerreward is the highest reward level already claimed; claims raise it one level
			// at a time.
			playerreward = main.getJobsRewards(player);
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		// 54 slots (six rows); the 25 level items fill slots 18 to 42 and leave the first two rows
		// empty.
		Inventory invMineurRewards = Bukkit.createInventory(null, 54, "§2Rewards §aMineur");
		Material1 = Material.HOPPER_MINECART;
		ItemStack m2 = new ItemStack(Material1, 1);
		ItemMeta m1M = m2.getItemMeta();
		int a = 0;
		int b = 18;
		// a runs from 1 to 25, and later ifs override earlier ones. Example with level 5 and 3
		// claimed: levels 1 to 3 show a hopper minecart (claimed), 4 and 5 a storage minecart
		// (claimable), and 6 to 25 a pane because the level is not reached.
		while (a < 25)
		{
			a++;
			if (playerreward >= a)
			{
				color1 = ChatColor.GREEN;
				Material1 = Material.HOPPER_MINECART;
				m2 = new ItemStack(Material1, 1);
			}
			if (playerreward < a)
			{
				// Claimable and claimed levels share the green name, so only the material tells
				// them apart, and the click handler accepts only the storage minecart.
				color1 = ChatColor.GREEN;
				Material1 = Material.STORAGE_MINECART;
				m2 = new ItemStack(Material1, 1);
			}
			if (playerLvl < a)
			{
				color1 = ChatColor.RED;
				Material1 = Material.STAINED_GLASS_PANE;
				// A stained glass pane with data value 14, named in red, for a level above the
				// player's.
				m2 = new ItemStack(Material1, 1, (short) 14);
			}
			// One meta object is renamed and applied again on each pass, so every slot gets its
			// own level number.
			m1M.setDisplayName(color1 + "Niveau " + a);
			// Each level's lore is one line from config keys descpM1 to descpM25.
			List<String> m1Lore = Arrays.asList(main.getConfig().getString("descpM" + a));
			m1M.setLore(m1Lore);
			m2.setItemMeta(m1M);
			invMineurRewards.setItem(b, m2);
			b++;
		}
        // A click with no item under it stops here; the menus built above are then not used.
        if(current == null){
            return;
        }
		int StoneValue;
		int CoalValue;
		int RedstoneValue;
		int LapisValue;
		int IronValue;
		int GoldValue;
		int DiamondValue;
		int EmeraldValue;
		// 9 is a fallback that means neither on (1) nor off (0). All eight flags are read in one
		// try, so if one read throws, that flag and the ones after it keep 9.
		StoneValue = 9;
		CoalValue = 9;
		RedstoneValue = 9;
		LapisValue = 9;
		IronValue = 9;
		GoldValue = 9;
		DiamondValue = 9;
		EmeraldValue = 9;
        try {
			StoneValue = main.getSettings(player, "stone");
			CoalValue = main.getSettings(player, "coal");
			RedstoneValue = main.getSettings(player, "redstone");
			LapisValue = main.getSettings(player, "lapis");
			IronValue = main.getSettings(player, "iron");
			GoldValue = main.getSettings(player, "gold");
			DiamondValue = main.getSettings(player, "diamond");
			EmeraldValue = main.getSettings(player, "emerald");
		} catch (SQLException e) {
			e.printStackTrace();
		}
        // The stone toggle slot gets the "on" dye before its flag is checked, so a stone flag of 9
        // still shows as on, while the seven other toggle slots stay empty unless their flag is 0
        // or 1.
        ItemStack stona = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta stonaM = stona.getItemMeta();             
        stonaM.setDisplayName(ChatColor.GREEN + "Stone Activé");             
        List<String> StonaLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        stonaM.setLore(StonaLore);    
        stona.setItemMeta(stonaM);         
        invSettings.setItem(18, stona);
        ItemStack stond = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta stondM = stond.getItemMeta();             
        stondM.setDisplayName(ChatColor.RED + "Stone Désactivé");             
        List<String> StondLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        stondM.setLore(StondLore);    
        stond.setItemMeta(stondM);         
        // 0 shows the "off" dye (data 1) and 1 the "on" dye (data 10); coal to emerald repeat this
        // in slots 19 to 25.
        if (StoneValue == 0)
        {
        	invSettings.setItem(18, stond);
        }
        else if (StoneValue == 1)
        {
        	invSettings.setItem(18, stona);
        }
        
        //SETTINGS CHECK COAL
        ItemStack CoalA = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta CoaMlA = CoalA.getItemMeta();             
        CoaMlA.setDisplayName(ChatColor.GREEN + "Coal Activé");             
        List<String> CoaLorelA = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        CoaMlA.setLore(CoaLorelA);    
        CoalA.setItemMeta(CoaMlA); 
        ItemStack Coald = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta CoaMld = Coald.getItemMeta();             
        CoaMld.setDisplayName(ChatColor.RED + "Coal Désactivé");             
        List<String> CoaLorelD = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        CoaMld.setLore(CoaLorelD);    
        Coald.setItemMeta(CoaMld);  
        // Coal toggle at slot 19, below the coal icon at 10.
        if (CoalValue == 0)
        {
        	invSettings.setItem(19, Coald);
        }
        else if (CoalValue == 1)
        {
        	invSettings.setItem(19, CoalA);
        }
        
        //SETTINGS CHECK REDSTONE
        ItemStack RedStone = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta RedStoneM = RedStone.getItemMeta();             
        RedStoneM.setDisplayName(ChatColor.GREEN + "Redstone Activé");             
        List<String> RedStoneLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        RedStoneM.setLore(RedStoneLore);    
        RedStone.setItemMeta(RedStoneM);
        ItemStack RedStoned = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta RedStoneMd = RedStoned.getItemMeta();             
        RedStoneMd.setDisplayName(ChatColor.RED + "Redstone Désactivé");             
        List<String> RedStoneLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        RedStoneMd.setLore(RedStoneLored);    
        RedStoned.setItemMeta(RedStoneMd); 
        // Redstone toggle at slot 20, driven by the flag that covers both lit and unlit redstone
        // ore in the break handler.
        if (RedstoneValue == 0)
        {
        	invSettings.setItem(20, RedStoned);
        }
        else if (RedstoneValue == 1)
        {
        	invSettings.setItem(20, RedStone);
        }
        
        //SETTINGS CHECK LAPIS
        ItemStack Lapis = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta LapisM = Lapis.getItemMeta();             
        LapisM.setDisplayName(ChatColor.GREEN + "Lapis Activé");             
        List<String> LapisLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        LapisM.setLore(LapisLore);    
        Lapis.setItemMeta(LapisM);
        ItemStack Lapisd = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta LapisMd = Lapisd.getItemMeta();             
        LapisMd.setDisplayName(ChatColor.RED + "Lapis Désactivé");             
        List<String> LapisLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        LapisMd.setLore(LapisLored);    
        Lapisd.setItemMeta(LapisMd); 
        if (LapisValue == 0)
        {
        	invSettings.setItem(21, Lapisd);
        }
        else if (LapisValue == 1)
        {
        	invSettings.setItem(21, Lapis);
        }
        
        //SETTINGS CHECK IRON
        ItemStack Iron = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta IronM = Iron.getItemMeta();             
        IronM.setDisplayName(ChatColor.GREEN + "Iron Activé");             
        List<String> IronLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        IronM.setLore(IronLore);    
        Iron.setItemMeta(IronM);
        ItemStack Irond = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta IronMd = Irond.getItemMeta();             
        IronMd.setDisplayName(ChatColor.RED + "Iron Désactivé");             
        List<String> IronLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        IronMd.setLore(IronLored);    
        Irond.setItemMeta(IronMd); 
        if (IronValue == 0)
        {
        	invSettings.setItem(22, Irond);
        }
        else if (IronValue == 1)
        {
        	invSettings.setItem(22, Iron);
        }
        
        //SETTINGS CHECK GOLD
        ItemStack Gold = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta GoldM = Gold.getItemMeta();             
        GoldM.setDisplayName(ChatColor.GREEN + "Gold Activé");             
        List<String> GoldLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        GoldM.setLore(GoldLore);    
        Gold.setItemMeta(GoldM);
        ItemStack Goldd = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta GoldMd = Goldd.getItemMeta();             
        GoldMd.setDisplayName(ChatColor.RED + "Gold Désactivé");             
        List<String> GoldLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        GoldMd.setLore(GoldLored);    
        Goldd.setItemMeta(GoldMd); 
        if (GoldValue == 0)
        {
        	invSettings.setItem(23, Goldd);
        }
        else if (GoldValue == 1)
        {
        	invSettings.setItem(23, Gold);
        }
        //SETTINGS CHECK DIAMOND
        ItemStack Diamond = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta DiamondM = Diamond.getItemMeta();             
        DiamondM.setDisplayName(ChatColor.GREEN + "Diamond Activé");             
        List<String> DiamondLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        DiamondM.setLore(DiamondLore);    
        Diamond.setItemMeta(DiamondM);
        ItemStack Diamondd = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta DiamondMd = Diamondd.getItemMeta();             
        DiamondMd.setDisplayName(ChatColor.RED + "Diamond Désactivé");             
        List<String> DiamondLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        DiamondMd.setLore(DiamondLored);   
        Diamondd.setItemMeta(DiamondMd);
        if (DiamondValue == 0)
        {
        	invSettings.setItem(24, Diamondd);
        }
        else if (DiamondValue == 1)
        {
        	invSettings.setItem(24, Diamond);
        }
        
        //SETTINGS CHECK EMERALD
        ItemStack Emerald = new ItemStack(Material.INK_SACK, 1, (short) 10);    
        ItemMeta EmeraldM = Emerald.getItemMeta();             
        EmeraldM.setDisplayName(ChatColor.GREEN + "Emerald Activé");             
        List<String> EmeraldLore = Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver");    
        EmeraldM.setLore(EmeraldLore);    
        Emerald.setItemMeta(EmeraldM);
        ItemStack Emeraldd = new ItemStack(Material.INK_SACK, 1, (short) 1);    
        ItemMeta EmeraldMd = Emeraldd.getItemMeta();             
        EmeraldMd.setDisplayName(ChatColor.RED + "Emerald Désactivé");             
        List<String> EmeraldLored = Arrays.asList(ChatColor.GRAY + "Cliquez pour activer");    
        EmeraldMd.setLore(EmeraldLored);    
        Emeraldd.setItemMeta(EmeraldMd);
        if (EmeraldValue == 0)
        {
        	invSettings.setItem(25, Emeraldd);
        }
        else if (EmeraldValue == 1)
        {
        	invSettings.setItem(25, Emerald);
        }
        //Menu principaux
        if(inv.getName().equalsIgnoreCase("§2Jobs")){  
            event.setCancelled(true);
            if(current.getType() == Material.DIAMOND_PICKAXE) {
                 player.openInventory(invMineur);
            }
            if(current.getType() == Material.EMERALD) {
                player.openInventory(invMineurRewards);
           }
            if(current.getType() == Material.BOOK) {
                player.openInventory(invSettings);
           }
        }  
        //récompenses du métier Mineur
		if (inv.getName().equalsIgnoreCase("§2Rewards §aMineur"))
		{
			// Clicks in the reward menu are cancelled, so no level item can be taken out.
			event.setCancelled(true);
			int lvlrewards = 0;
			try
			{
				lvlrewards = main.getJobsRewards(player);
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			// Only named storage minecarts can be claimed, and the reward menu shows them only for
			// levels reached and not yet claimed; hoppers and panes do nothing. The player's level
			// is not read here, so the pane swap in the menu is what limits claims to reached
			// levels.
			if (current.getType() == Material.STORAGE_MINECART && current.getItemMeta().hasDisplayName())
			{
				ItemMeta it = current.getItemMeta();
				// The next claimable level. A claim succeeds only when the clicked level equals
				// it, so rewards go strictly in order. Example: with 3 claimed, clicking level 5
				// gives the "not yet" message and clicking level 4 runs rewardM4.
				int newlvlrewards = lvlrewards + 1;
				// The name begins with a color code, so contains is used, and "Niveau 1" would
				// also match "Niveau 10" to "Niveau 19"; the exclusions keep those clicks out of
				// this branch.
				if (it.getDisplayName().contains("Niveau 1") && !it.getDisplayName().contains("10") && !it.getDisplayName().contains("11") && !it.getDisplayName().contains("12") && !it.getDisplayName().contains("13") && !it.getDisplayName().contains("14") && !it.getDisplayName().contains("15") && !it.getDisplayName().contains("16") && !it.getDisplayName().contains("17") && !it.getDisplayName().contains("18") && !it.getDisplayName().contains("19"))
				{
					// A level above the next claimable one gets this refusal; a level at or below
					// the claimed one cannot reach here, because claimed levels show as hoppers.
					if (newlvlrewards < 1)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 1)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l1 §7de votre métier de §2§lmineur");
						// The command text comes from config key rewardM1, with %player% replaced
						// by the clicker's name.
						String cmd = main.getConfig().getString("rewardM1");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						// The menu closes before the command runs, and the counter is written
						// after it, raising the claimed level to 1.
						player.closeInventory();
						// Dispatched as the console sender, so the command runs with console
						// permissions whatever the player's own are.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				// "Niveau 2" also matches levels 20 to 25, the only longer names starting with 2
				// in this 25-level menu, so those are excluded.
				if (it.getDisplayName().contains("Niveau 2") && !it.getDisplayName().contains("20") && !it.getDisplayName().contains("21") && !it.getDisplayName().contains("22") && !it.getDisplayName().contains("23") && !it.getDisplayName().contains("24") && !it.getDisplayName().contains("25"))
				{
					if (newlvlrewards < 2)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 2)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l2 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM2");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				// From level 3 on, no exclusions are needed: the highest level is 25, so no other
				// shown name contains "Niveau 3" or any later single-digit level up to 9.
				if (it.getDisplayName().contains("Niveau 3"))
				{
					if (newlvlrewards < 3)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 3)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l3 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM3");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 4"))
				{
					if (newlvlrewards < 4)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 4)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l4 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM4");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 5"))
				{
					if (newlvlrewards < 5)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 5)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l5 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM5");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 6"))
				{
					if (newlvlrewards < 6)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 6)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l6 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM6");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 7"))
				{
					if (newlvlrewards < 7)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 7)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l7 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM7");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 8"))
				{
					if (newlvlrewards < 8)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 8)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l8 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM8");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 9"))
				{
					if (newlvlrewards < 9)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 9)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l9 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM9");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				// Two-digit levels need no exclusions either, since no shown name extends "Niveau
				// 10" or any later number.
				if (it.getDisplayName().contains("Niveau 10"))
				{
					if (newlvlrewards < 10)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 10)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l10 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM10");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 11"))
				{
					if (newlvlrewards < 11)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 11)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l11 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM11");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 12"))
				{
					if (newlvlrewards < 12)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 12)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l12 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM12");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 13"))
				{
					if (newlvlrewards < 13)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 13)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l13 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM13");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 14"))
				{
					if (newlvlrewards < 14)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 14)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l14 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM14");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 15"))
				{
					if (newlvlrewards < 15)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 15)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l15 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM15");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 16"))
				{
					if (newlvlrewards < 16)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 16)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l16 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM16");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 17"))
				{
					if (newlvlrewards < 17)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 17)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l17 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM17");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 18"))
				{
					if (newlvlrewards < 18)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 18)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l18 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM18");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 19"))
				{
					if (newlvlrewards < 19)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 19)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l19 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM19");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 20"))
				{
					if (newlvlrewards < 20)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 20)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l20 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM20");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 21"))
				{
					if (newlvlrewards < 21)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 21)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l21 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM21");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 22"))
				{
					if (newlvlrewards < 22)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 22)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l22 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM22");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 23"))
				{
					if (newlvlrewards < 23)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 23)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l23 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM23");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				if (it.getDisplayName().contains("Niveau 24"))
				{
					if (newlvlrewards < 24)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 24)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l24 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM24");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
				// Last level; once it is claimed the counter is 25, every level shows as a hopper
				// and no claim remains.
				if (it.getDisplayName().contains("Niveau 25"))
				{
					if (newlvlrewards < 25)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if (newlvlrewards == 25)
					{
						player.sendMessage(main.getConfig().getString("prefix") + " §7Vous avez bien recupéré les recompenses du niveau §a§l25 §7de votre métier de §2§lmineur");
						String cmd = main.getConfig().getString("rewardM25");
						if (cmd.contains("%player%"))
						{
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						try
						{
							main.setJobsRewards(player, newlvlrewards);
						} catch (SQLException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		//Menu mineur
		if (inv.getName().equalsIgnoreCase("§2Jobs §aMineur"))
		{
			// The job menu only displays gains; every click in it is cancelled.
			event.setCancelled(true);
		}
		//menu settings
		if (inv.getName().equalsIgnoreCase("§2Jobs §aSettings"))
		{
			// As in the job info menu, every click is cancelled, so no icon can be taken.
			event.setCancelled(true);
		}
		// current is known to be non-null here because of the early return above; its meta feeds
		// the toggle checks.
		ItemMeta itt = current.getItemMeta();
			// Only clicks on the settings menu's named dyes change anything. Each change closes the
			// inventory, so the menu is rebuilt with the new state when it is opened again.
			if (inv.getName().equalsIgnoreCase("§2Jobs §aSettings") && current.getType() == Material.INK_SACK && itt.hasDisplayName())
			{
				event.setCancelled(true);
				// contains is case-sensitive, so "Stone Activé" does not match "Redstone Activé"
				// (lower-case s) and "Activé" does not match "Désactivé"; exactly one branch fires
				// per dye. Clicking the "on" dye stores 0 and the "off" dye stores 1.
				if (itt.getDisplayName().contains("Stone Activé"))
				{
					try {
						// The key strings written here are the ones the break handler and the
						// login check read, so a renamed key must change in all those places.
						main.setSettings(player, "stone", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace a la " + ChatColor.DARK_RED + "stone");
				}
				if (itt.getDisplayName().contains("Stone Désactivé"))
				{
					try {
						main.setSettings(player, "stone", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace a la " + ChatColor.DARK_GREEN + "stone");
				}
				if (itt.getDisplayName().contains("Coal Activé"))
				{
					try {
						main.setSettings(player, "coal", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "coal");
				}
				if (itt.getDisplayName().contains("Coal Désactivé"))
				{
					try {
						main.setSettings(player, "coal", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "coal");
				}
				// Redstone toggle; its "redstone" key governs messages for both lit and unlit
				// redstone ore.
				if (itt.getDisplayName().contains("Redstone Activé"))
				{
					try {
						main.setSettings(player, "redstone", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace a la "  + ChatColor.DARK_RED + "redstone");
				}
				if (itt.getDisplayName().contains("Redstone Désactivé"))
				{
					try {
						main.setSettings(player, "redstone", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace a la "  + ChatColor.DARK_GREEN + "redstone");
				}
				if (itt.getDisplayName().contains("Lapis Activé"))
				{
					try {
						main.setSettings(player, "lapis", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "lapis");
				}
				if (itt.getDisplayName().contains("Lapis Désactivé"))
				{
					try {
						main.setSettings(player, "lapis", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "lapis");
				}
				if (itt.getDisplayName().contains("Iron Activé"))
				{
					try {
						main.setSettings(player, "iron", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "iron");
				}
				if (itt.getDisplayName().contains("Iron Désactivé"))
				{
					try {
						main.setSettings(player, "iron", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "iron");
				}
				if (itt.getDisplayName().contains("Gold Activé"))
				{
					try {
						main.setSettings(player, "gold", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "gold");
				}
				if (itt.getDisplayName().contains("Gold Désactivé"))
				{
					try {
						main.setSettings(player, "gold", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "gold");
				}
				// The diamond toggle writes the "diamond" flag read on diamond ore breaks.
				if (itt.getDisplayName().contains("Diamond Activé"))
				{
					try {
						main.setSettings(player, "diamond", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "diamond");
				}
				if (itt.getDisplayName().contains("Diamond Désactivé"))
				{
					try {
						main.setSettings(player, "diamond", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "diamond");
				}
				if (itt.getDisplayName().contains("Emerald Activé"))
				{
					try {
						main.setSettings(player, "emerald", 0);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au " + ChatColor.DARK_RED + "emerald");
				}
				// Setting the emerald flag to 1 turns the emerald chat message back on; the action
				// bar sent on breaks does not depend on any flag.
				if (itt.getDisplayName().contains("Emerald Désactivé"))
				{
					try {
						main.setSettings(player, "emerald", 1);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(main.getConfig().getString("prefix") + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au " + ChatColor.DARK_GREEN + "emerald");
				}
			}
    }

}
