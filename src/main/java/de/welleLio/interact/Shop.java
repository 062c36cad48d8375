package de.welleLio.interact;

import de.welleLio.main.Main;
import de.welleLio.utils.ItemBuilder;
import de.welleLio.utils.ShopGUI;
import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Bukkit listener whose handlers keep no fields of their own. Items are recognised only by their
 * display names, including the § colour codes. The gadget slot and shop name are read from
 * Vars.cfg each time they are needed. The chosen head, gadget and effect are stored in the
 * player's helmet, the configured gadget slot and the boots, and PlayerMove later reads the boots
 * back.
 */
public class Shop implements Listener {

	/**
	 * Reacts only to right clicks, in the air or on a block, and compares the held item's display
	 * name, ignoring case, against three names: the shop opener, the Enderperle gadget and the
	 * Witherkanone gadget.
	 */
	@EventHandler
	public void PlayerInteract(PlayerInteractEvent e) {
		
		// With an empty hand e.getItem() is null, and an item without meta makes getItemMeta()
		// null. The resulting exception is caught by the empty catch below and the click is simply
		// ignored.
		try {
			Player p = e.getPlayer();
			
			if (e.getAction() == Action.RIGHT_CLICK_AIR ||  e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// The opener's name is rebuilt from the config on every click, with each & turned
				// into §. For example, a config value "&aShop" must match "§8▶ §aShop §8×
				// §7Rechtsklick".
				if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8× §7Rechtsklick")) {
					ShopGUI.openShopInventory(p);
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §5Enderperle §8× §7Gadgets")) {
					// Cancelling the interaction stops the held item's normal use, so only the
					// projectile launched here is fired.
					e.setCancelled(true);
					EnderPearl enderpearl = p.launchProjectile(EnderPearl.class);
					// Making the player the passenger of the launched pearl lets them ride it
					// through the air.
					enderpearl.setPassenger(p);
					
					p.playSound(p.getLocation(), Sound.CAT_MEOW, 1.0F, 1.0F);
					
					// The gadget slot shows this placeholder while reloading. The same ItemStack
					// object is kept in placeholder so the delayed task can recognise it with
					// equals.
					ItemStack placeholder = new ItemBuilder(Material.FIREWORK_CHARGE).setDisplayName("§8× §7Es wird nachgeladen...").build();
					p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), placeholder);
					// The task runs 100 ticks later, which is five seconds at the normal 20 ticks
					// per second.
					Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
						@Override
						public void run() {
							// A gadget chosen or removed in the meantime stays; only the placeholder is
							// replaced.
							if (!placeholder.equals(p.getInventory().getItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot")))) {
								return;
							}
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
							// The restored pearl carries exactly the name tested above, so the
							// next right click throws it again.
							p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.ENDER_PEARL)).setDisplayName("§8▶ §5Enderperle §8× §7Gadgets").build());
						}
					}, 100l);
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §4Witherkanone §8× §7Gadgets")) {
					// Mirrors the pearl branch, but it only launches a wither skull from the
					// player and has no passenger.
					e.setCancelled(true);
					p.launchProjectile(WitherSkull.class);
					
					p.playSound(p.getLocation(), Sound.CAT_MEOW, 1.0F, 1.0F);
					
					ItemStack placeholder = new ItemBuilder(Material.STICK).setDisplayName("§8× §7Es wird nachgeladen...").build();
					p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), placeholder);
					Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
						@Override
						public void run() {
							// Like the pearl task, this gives the blaze rod back only while the
							// stick placeholder is still in the slot.
							if (!placeholder.equals(p.getInventory().getItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot")))) {
								return;
							}
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
							// The restored blaze rod must keep the Witherkanone name that the
							// branch above checks.
							p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.BLAZE_ROD)).setDisplayName("§8▶ §4Witherkanone §8× §7Gadgets").build());
						}
					}, 100l);
				}
			}
		} catch (Exception ex) {}
	}
	
	/**
	 * Works in two stages on every click. The first chain handles navigation and the Entfernen
	 * button. The second chain, run afterwards, needs both a matching inventory title and a
	 * matching clicked item type or name before it equips a head, gadget or effect.
	 */
	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
	
		// A click on an empty slot or outside the window leaves no current item, or an item
		// without meta. The chained calls then throw, and the empty catch ends the handler.
		try {
			// The cast assumes the clicker is a Player; any other clicker throws into the catch.
			Player p = (Player) e.getWhoClicked();
			
			// Navigation buttons are matched by display name alone, whatever inventory they sit
			// in.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §5Köpfe")) {
				ShopGUI.openHeadInventory(p);
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §eGadgets")) {
				ShopGUI.openGadgetsInventory(p);
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §6Effekte")) {
				ShopGUI.openEffekteInventory(p);
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8§l« §7Zurück")) {
				ShopGUI.openShopInventory(p);
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Entfernen")) {
				// What Entfernen removes depends on the open inventory's title. The heads page
				// clears the helmet, the gadgets page resets the gadget slot and the effects page
				// clears the boots.
				if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Köpfe")) {
					// A null helmet means no head is worn, so the player gets an error title
					// instead.
					if (p.getInventory().getHelmet() == null) {
						TitleAPI.sendTitle(p, "§c§lFehler", "§7Du hast kein Kopf auf!");
						p.playSound(p.getLocation(), Sound.CAT_MEOW, 1.0F, 1.0F);
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(null);
						p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1.0F, 1.0F);
						p.closeInventory();
					}
				} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets")) {
					// If the inventory already holds the default gadget item, built from the
					// configured Gadgets name, no gadget is selected and an error is shown.
					if (p.getInventory().contains(new ItemBuilder(Material.FIREWORK_CHARGE).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Gadgets.Name").replaceAll("&", "§") + " §8× §7Extras").build())) {
						TitleAPI.sendTitle(p, "§c§lFehler", "§7Du hast kein Gadget ausgewählt!");
						p.playSound(p.getLocation(), Sound.CAT_MEOW, 1.0F, 1.0F);
						p.closeInventory();
					} else {
						// Puts the default gadget item back into the configured slot, replacing
						// whatever gadget was there.
						p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(Material.FIREWORK_CHARGE).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Gadgets.Name").replaceAll("&", "§") + " §8× §7Extras").build());
						p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1.0F, 1.0F);
						p.closeInventory();
					}
				} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte")) {
					if (p.getInventory().getBoots() == null) {
						TitleAPI.sendTitle(p, "§c§lFehler", "§7Du hast kein Effekt ausgewählt!");
						p.playSound(p.getLocation(), Sound.CAT_MEOW, 1.0F, 1.0F);
						p.closeInventory();
					} else {
						p.getInventory().setBoots(null);
						p.playSound(p.getLocation(), Sound.ITEM_BREAK, 1.0F, 1.0F);
						p.closeInventory();
					}
				}
			}
			// Heads are recognised by the two skull materials, and only inside the heads page,
			// whose title is built from the shop name.
			if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Köpfe") && (e.getCurrentItem().getType() == Material.SKULL || e.getCurrentItem().getType() == Material.SKULL_ITEM)) {
				
				// Main.Köpfe is filled afresh with the 18 heads on each click.
				Main.Köpfe.clear();
				Main.Köpfe.add(ShopGUI.Kopf1);
				Main.Köpfe.add(ShopGUI.Kopf2);
				Main.Köpfe.add(ShopGUI.Kopf3);
				Main.Köpfe.add(ShopGUI.Kopf4);
				Main.Köpfe.add(ShopGUI.Kopf5);
				Main.Köpfe.add(ShopGUI.Kopf6);
				Main.Köpfe.add(ShopGUI.Kopf7);
				Main.Köpfe.add(ShopGUI.Kopf8);
				Main.Köpfe.add(ShopGUI.Kopf9);
				Main.Köpfe.add(ShopGUI.Kopf10);
				Main.Köpfe.add(ShopGUI.Kopf11);
				Main.Köpfe.add(ShopGUI.Kopf12);
				Main.Köpfe.add(ShopGUI.Kopf13);
				Main.Köpfe.add(ShopGUI.Kopf14);
				Main.Köpfe.add(ShopGUI.Kopf15);
				Main.Köpfe.add(ShopGUI.Kopf16);
				Main.Köpfe.add(ShopGUI.Kopf17);
				Main.Köpfe.add(ShopGUI.Kopf18);
				
				// Compares the clicked item's name with each head's name, skipping null entries.
				// If two heads share a name, both matches set the helmet in turn and the later one
				// stays.
				for (int i = 0; i < Main.Köpfe.size(); i++) {
					
					ItemStack is = Main.Köpfe.get(i);
					
					if (is == null) continue;
					
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(is.getItemMeta().getDisplayName())) {
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
						// The helmet is set to the list's ItemStack, not to the clicked item.
						p.getInventory().setHelmet(is);
						p.closeInventory();
					}
				}
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets") && e.getCurrentItem().getType() == Material.FISHING_ROD) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				// Each gadget branch chooses by the clicked item's material and writes a freshly
				// built item into the configured gadget slot. The grappling rod is unbreakable.
				// PlayerFish reacts to fishing events without checking the rod's name.
				p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.FISHING_ROD)).setUnbreakable(true).setDisplayName("§8▶ §eEnterhaken §8× §7Gadgets").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets") && e.getCurrentItem().getType() == Material.ENDER_PEARL) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				// This name must match the Enderperle check in PlayerInteract, or throwing the
				// pearl would do nothing.
				p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.ENDER_PEARL)).setDisplayName("§8▶ §5Enderperle §8× §7Gadgets").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets") && e.getCurrentItem().getType() == Material.BLAZE_ROD) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.BLAZE_ROD)).setDisplayName("§8▶ §4Witherkanone §8× §7Gadgets").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets") && e.getCurrentItem().getType() == Material.FIREWORK) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(new ItemStack(Material.BLAZE_ROD)).setDisplayName("§8× §bRakete").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHerzen §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.RED).setDisplayName("§cHerzen §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Rauchwolke §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.BLACK).setDisplayName("§7Rauchwolke §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eRegenbogen §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.YELLOW).setDisplayName("§eRegenbogen §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dNoten §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.PURPLE).setDisplayName("§dNoten §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Lava §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.ORANGE).setDisplayName("§6Lava §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSlime §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.LIME).setDisplayName("§aSlime §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Feuerwerk §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.AQUA).setDisplayName("§3Feuerwerk §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Zauber §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.PURPLE).setDisplayName("§5Zauber §8§l▏ §7Effekte").build());
				p.closeInventory();
			} else if (e.getInventory().getName().equalsIgnoreCase("§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1Regenwolke §8§l▏ §7Effekte")) {
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				p.getInventory().setBoots(new ItemBuilder(Material.LEATHER_BOOTS).setColor(Color.PURPLE).setDisplayName("§1Regenwolke §8§l▏ §7Effekte").build());
				p.closeInventory();
			}
		} catch (Exception ex) {}
	}
	
	/**
	 * Pulls the player toward the fishing hook. Because && binds tighter than ||, the check for a
	 * non-air block under the hook applies only to FAILED_ATTEMPT. IN_GROUND and CAUGHT_ENTITY
	 * always pull.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerFish(PlayerFishEvent e) {
		
		Player p = e.getPlayer();
		Fish hook = e.getHook();
		
		// The player's world is looked up again by its name, and the block one below the hook's
		// block position is tested.
		if (e.getState() == PlayerFishEvent.State.IN_GROUND || e.getState().equals(PlayerFishEvent.State.CAUGHT_ENTITY) || e.getState().equals(PlayerFishEvent.State.FAILED_ATTEMPT) && Bukkit.getWorld(e.getPlayer().getWorld().getName()).getBlockAt(hook.getLocation().getBlockX(), hook.getLocation().getBlockY() - 1, hook.getLocation().getBlockZ()).getType() != Material.AIR) {
			
			Location lc = p.getLocation();
			Location to = e.getHook().getLocation();
			// Lifting the player half a block and teleporting them there happens before the
			// velocity is set. That raised position is also the start point for the distance and
			// direction below.
			lc.setY(lc.getY() + 0.5D);
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 1.0F);
			p.teleport(lc);
			
			// Launch the player toward the hook on an arc that compensates for gravity
			double g = -0.08D;
			// Example with the hook 10 blocks along x, level with the raised location: d = 10, v_x
			// = (2 + 0.7) * 10 / 10 = 2.7. For v_y the first term is 0, and -0.5 * -0.08 * 10
			// gives 0.4. v_z = 0.
			double d = to.distance(lc);
			double v_x = (2.0D + 0.07D * d) * (to.getX() - lc.getX()) / d;
			// The -0.5 * g * d term adds upward speed in proportion to distance, to offset the
			// fall during a longer flight.
			double v_y = (1.0D + 0.03D * d) * (to.getY() - lc.getY()) / d - 0.5D * g * d;
			double v_z = (2.0D + 0.07D * d) * (to.getZ() - lc.getZ()) / d;
			
			// All three components of the current velocity are overwritten, so any earlier motion
			// is replaced completely.
			Vector v = p.getVelocity();
			v.setX(v_x);
			v.setY(v_y);
			v.setZ(v_z);
			p.setVelocity(v);
		}
	}
	
	/**
	 * Runs on every movement and spawns one particle matching the worn effect boots. Sneaking
	 * suppresses it. With no boots worn, getBoots() is null and the empty catch swallows the
	 * error.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerMove(PlayerMoveEvent e) {
		try {
			Player p = e.getPlayer();
			
			// The boots' display name must equal the names written by InventoryClick. The first
			// match wins, and names are compared ignoring case.
			if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§cHerzen §8§l▏ §7Effekte")) {
				// add(0, 0, 0) leaves the position unchanged, so the particle appears at the
				// player's feet with data value 1.
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.HEART, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§7Rauchwolke §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.SMOKE, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§eRegenbogen §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.COLOURED_DUST, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§dNoten §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.NOTE, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§6Lava §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.LAVA_POP, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§aSlime §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.SLIME, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§3Feuerwerk §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.FIREWORKS_SPARK, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§5Zauber §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.WITCH_MAGIC, 1);
			} else if (!p.isSneaking() && p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§1Regenwolke §8§l▏ §7Effekte")) {
				p.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.WATERDRIP, 1);
			}
		} catch (Exception ex) {}
	}
}
