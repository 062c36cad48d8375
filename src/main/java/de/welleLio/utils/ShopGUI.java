/*
 * Builds the lobby shop menus as chest inventories and opens them for a player: one main menu with
 * three category entries, and three sub menus for heads, gadgets and effects. Every menu takes its
 * title from the "LobbySystem.Items.Inventar.Shop.Name" value in the config held by Vars, framed
 * by rows of the shared Rand pane. Each open method creates a new inventory, fills fixed slots,
 * plays a click sound and then opens it. No method here reacts to clicks, so the slot positions
 * and display names are what any click handling has to match.
 */
package de.welleLio.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ShopGUI {
    /**
     * One unnamed pane is built when the class loads and reused for the border slots of all four
     * menus, so changing it changes every frame.
     */
    public static ItemStack Rand = new ItemBuilder(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15)).setNoName().build();
    /**
     * The eighteen head stacks Kopf1 to Kopf18 are built once at class load, each with a display
     * name, one lore line asking for a click, and a skull owner, and the head menu reuses these
     * same instances on every open. Their numbering matches their slot order in openHeadInventory.
     */
    public static ItemStack Kopf1 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§4Admin §8§l▏ §4ExampleAdmin").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("exampleadmin").build();
    public static ItemStack Kopf2 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5ManuGun").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("manugun").build();
    public static ItemStack Kopf3 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5Floex").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("floex").build();
    public static ItemStack Kopf4 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5rewinside").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("rewinside").build();
    public static ItemStack Kopf5 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5AviveHD").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("avivehd").build();
    public static ItemStack Kopf6 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5ungespielt").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("ungespielt").build();
    public static ItemStack Kopf7 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5MOOO").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("mooo").build();
    public static ItemStack Kopf8 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5TZimon").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("tzimon").build();
    public static ItemStack Kopf9 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5GronkhTV").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("gronkhtv").build();
    public static ItemStack Kopf10 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5Baumblau").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("baumblau").build();
    public static ItemStack Kopf11 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5NebelNiek").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("nebelniek").build();
    public static ItemStack Kopf12 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5MrsDNA").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("mrsdna").build();
    public static ItemStack Kopf13 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5SpigotPlugins").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("spigotplugins").build();
    public static ItemStack Kopf14 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5EJDAR").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("ejdar").build();
    public static ItemStack Kopf15 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5GermanLetsPlay").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("germanletsplay").build();
    public static ItemStack Kopf16 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5Paluten").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("paluten").build();
    public static ItemStack Kopf17 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5Firegoden").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("firegoden").build();
    public static ItemStack Kopf18 = new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§5YT §8§l▏ §5WieAufTeamspeak3").addLoreLine("§8● §7Klicke, um diesen Kopf auszuwählen").setSkullOwner("wieaufteamspeak3").build();

    /**
     * A 27-slot inventory is three rows of nine. The top row (slots 0 to 8) and bottom row (18 to
     * 26) form the border, and the middle row holds the three category entries at slots 11, 13 and
     * 15, with the other middle slots left empty.
     */
    public static void openShopInventory(Player p) {
        // The config key must be present, because getString yields null for a missing path and
        // replaceAll would then throw. The "&" pattern has no special regex meaning, so every
        // ampersand becomes a section sign. For example, "&6Shop" becomes "§6Shop" and the title
        // becomes "§8➥ §6Shop".
        Inventory inv = Bukkit.createInventory(null, 27, "§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§"));
        inv.setItem(0, Rand);
        inv.setItem(1, Rand);
        inv.setItem(2, Rand);
        inv.setItem(3, Rand);
        inv.setItem(4, Rand);
        inv.setItem(5, Rand);
        inv.setItem(6, Rand);
        inv.setItem(7, Rand);
        inv.setItem(8, Rand);
        // Unlike the heads, the three category items are rebuilt on every call rather than cached
        // in fields.
        inv.setItem(11, new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short)3)).setDisplayName("§8▶ §5Köpfe").setSkullOwner("mhf_question").build());
        inv.setItem(13, new ItemBuilder(Material.FIREBALL).setDisplayName("§8▶ §eGadgets").build());
        inv.setItem(15, new ItemBuilder(Material.BLAZE_POWDER).setDisplayName("§8▶ §6Effekte").build());
        inv.setItem(18, Rand);
        inv.setItem(19, Rand);
        inv.setItem(20, Rand);
        inv.setItem(21, Rand);
        inv.setItem(22, Rand);
        inv.setItem(23, Rand);
        inv.setItem(24, Rand);
        inv.setItem(25, Rand);
        inv.setItem(26, Rand);
        // The sound plays at volume 2.0 and pitch 2.0 before the inventory opens. All four menus
        // use the same sound.
        p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 2.0F);
        p.openInventory(inv);
    }

    /**
     * A 36-slot inventory is four rows of nine. Row one is border, rows two and three (slots 9 to
     * 26) hold the heads, and row four has border in slots 27 to 33 with the remove and back
     * buttons in 34 and 35.
     */
    public static void openHeadInventory(Player p) {
        // The title repeats the main menu title and adds a suffix, so the three sub menu titles
        // differ only in that suffix.
        Inventory inv = Bukkit.createInventory(null, 36, "§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Köpfe");
        inv.setItem(0, Rand);
        inv.setItem(1, Rand);
        inv.setItem(2, Rand);
        inv.setItem(3, Rand);
        inv.setItem(4, Rand);
        inv.setItem(5, Rand);
        inv.setItem(6, Rand);
        inv.setItem(7, Rand);
        inv.setItem(8, Rand);
        // Kopf n goes to slot n + 8, from Kopf1 in slot 9 to Kopf18 in slot 26. Those eighteen
        // heads fill the two middle rows exactly, so a nineteenth head would need slot 27, which
        // is already border.
        inv.setItem(9, Kopf1);
        inv.setItem(10, Kopf2);
        inv.setItem(11, Kopf3);
        inv.setItem(12, Kopf4);
        inv.setItem(13, Kopf5);
        inv.setItem(14, Kopf6);
        inv.setItem(15, Kopf7);
        inv.setItem(16, Kopf8);
        inv.setItem(17, Kopf9);
        inv.setItem(18, Kopf10);
        inv.setItem(19, Kopf11);
        inv.setItem(20, Kopf12);
        inv.setItem(21, Kopf13);
        inv.setItem(22, Kopf14);
        inv.setItem(23, Kopf15);
        inv.setItem(24, Kopf16);
        inv.setItem(25, Kopf17);
        inv.setItem(26, Kopf18);
        // Only seven border panes go in the bottom row, because the last two slots hold the action
        // buttons.
        inv.setItem(27, Rand);
        inv.setItem(28, Rand);
        inv.setItem(29, Rand);
        inv.setItem(30, Rand);
        inv.setItem(31, Rand);
        inv.setItem(32, Rand);
        inv.setItem(33, Rand);
        // The remove and back buttons are built fresh on each open, with the same names and slots
        // (34 and 35) in all three sub menus.
        inv.setItem(34, new ItemBuilder(new ItemStack(Material.BARRIER)).setDisplayName("§4Entfernen").build());
        inv.setItem(35, new ItemBuilder(new ItemStack(Material.SLIME_BALL)).setDisplayName("§8§l« §7Zurück").build());
        p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 2.0F);
        p.openInventory(inv);
    }

    /**
     * The frame matches the head menu: border in slots 0 to 8 and 27 to 33, with the same two
     * buttons. Only slots 9 to 11 get gadget entries, so slots 12 to 26 stay empty.
     */
    public static void openGadgetsInventory(Player p) {
        Inventory inv = Bukkit.createInventory(null, 36, "§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Gadgets");
        inv.setItem(0, Rand);
        inv.setItem(1, Rand);
        inv.setItem(2, Rand);
        inv.setItem(3, Rand);
        inv.setItem(4, Rand);
        inv.setItem(5, Rand);
        inv.setItem(6, Rand);
        inv.setItem(7, Rand);
        inv.setItem(8, Rand);
        // Only the fishing rod is marked unbreakable. The other two gadget items are built without
        // that flag.
        inv.setItem(9, new ItemBuilder(new ItemStack(Material.FISHING_ROD)).setUnbreakable(true).setDisplayName("§eEnterhaken §8§l▏ §7Gadgets").addLoreLine("§8● §7Klicke, um dieses Gadget auszuwählen").build());
        inv.setItem(10, new ItemBuilder(new ItemStack(Material.ENDER_PEARL)).setDisplayName("§5Enderperle §8§l▏ §7Gadgets").addLoreLine("§8● §7Klicke, um dieses Gadget auszuwählen").build());
        inv.setItem(11, new ItemBuilder(new ItemStack(Material.BLAZE_ROD)).setDisplayName("§4Witherkanone §8§l▏ §7Gadgets").addLoreLine("§8● §7Klicke, um dieses Gadget auszuwählen").build());
        inv.setItem(27, Rand);
        inv.setItem(28, Rand);
        inv.setItem(29, Rand);
        inv.setItem(30, Rand);
        inv.setItem(31, Rand);
        inv.setItem(32, Rand);
        inv.setItem(33, Rand);
        inv.setItem(34, new ItemBuilder(new ItemStack(Material.BARRIER)).setDisplayName("§4Entfernen").build());
        inv.setItem(35, new ItemBuilder(new ItemStack(Material.SLIME_BALL)).setDisplayName("§8§l« §7Zurück").build());
        p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 2.0F);
        p.openInventory(inv);
    }

    /**
     * The frame and buttons match the other sub menus. The nine effect entries fill the second row
     * (slots 9 to 17) exactly, and the third row (slots 18 to 26) stays empty.
     */
    public static void openEffekteInventory(Player p) {
        Inventory inv = Bukkit.createInventory(null, 36, "§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8- §7Effekte");
        inv.setItem(0, Rand);
        inv.setItem(1, Rand);
        inv.setItem(2, Rand);
        inv.setItem(3, Rand);
        inv.setItem(4, Rand);
        inv.setItem(5, Rand);
        inv.setItem(6, Rand);
        inv.setItem(7, Rand);
        inv.setItem(8, Rand);
        inv.setItem(9, new ItemBuilder(new ItemStack(Material.RED_ROSE)).setDisplayName("§cHerzen §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(10, new ItemBuilder(new ItemStack(Material.INK_SACK)).setDisplayName("§7Rauchwolke §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        // Several entries share the INK_SACK material. The data value passed as the third
        // ItemStack argument is the only thing that sets the item apart from the plain ink sack in
        // slot 10 and from the other ink sack entries.
        inv.setItem(11, new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short)11)).setDisplayName("§eRegenbogen §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(12, new ItemBuilder(new ItemStack(Material.NOTE_BLOCK)).setDisplayName("§dNoten §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(13, new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short)14)).setDisplayName("§6Lava §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(14, new ItemBuilder(new ItemStack(Material.SLIME_BLOCK)).setDisplayName("§aSlime §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(15, new ItemBuilder(new ItemStack(Material.FIREWORK)).setDisplayName("§3Feuerwerk §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(16, new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short)5)).setDisplayName("§5Zauber §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(17, new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short)4)).setDisplayName("§1Regenwolke §8§l▏ §7Effekte").addLoreLine("§8● §7Klicke, um diesen Effekt auszuwählen").build());
        inv.setItem(27, Rand);
        inv.setItem(28, Rand);
        inv.setItem(29, Rand);
        inv.setItem(30, Rand);
        inv.setItem(31, Rand);
        inv.setItem(32, Rand);
        inv.setItem(33, Rand);
        inv.setItem(34, new ItemBuilder(new ItemStack(Material.BARRIER)).setDisplayName("§4Entfernen").build());
        inv.setItem(35, new ItemBuilder(new ItemStack(Material.SLIME_BALL)).setDisplayName("§8§l« §7Zurück").build());
        // Same sound and order as the other menus: the sound plays first, then the inventory
        // opens.
        p.playSound(p.getLocation(), Sound.CLICK, 2.0F, 2.0F);
        p.openInventory(inv);
    }
}
