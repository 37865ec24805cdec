// Example host: does Forge's and the game's part for this mod (loads it, runs a world, a player and a client), no more.
package net.minecraftforge.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod named in META-INF/mods.toml as Forge does, starts a server with one player ("Steve") and a client in the
 * same process, then runs one line at a time: game commands, player actions, ticks and client frames.
 */
public class ExampleHost {
    private static final String MOD_CLASS = "com.privatra.hole_filler_mod.HoleFillerMod";

    private final MinecraftServer server;
    private final Minecraft mc = new Minecraft();
    private final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers;
    private CommandDispatcher<CommandSourceStack> dispatcher;
    private ServerPlayer player;
    private String modId;

    public static void main(String[] args) throws IOException {
        HostLog.echo = true;
        Path dir = Path.of(System.getProperty("hfm.dir", "run"));
        ExampleHost host = start(dir, Path.of(System.getProperty("hfm.configdir", dir.resolve("config").toString())));
        InputStream in = args.length > 0 ? new java.io.FileInputStream(args[0]) : System.in;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            host.run(line);
        }
        host.server.stop();
    }

    public static ExampleHost start(Path dir) { return start(dir, dir.resolve("config")); }

    public static ExampleHost start(Path dir, Path configDir) {
        System.setProperty("hfm.configdir", configDir.toString());
        HostLog.take();
        return new ExampleHost(dir.resolve("world"));
    }

    private ExampleHost(Path worldDir) {
        FMLEnvironment.dist = Dist.CLIENT;
        MinecraftForge.EVENT_BUS = new EventBus();
        IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
        constructMod();

        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        entityRenderers = renderers.renderers;
        CreativeModeTabEvent.Register tabs = new CreativeModeTabEvent.Register();
        modBus.post(tabs);
        HostLog.println("Loaded " + modId + ": " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, "
                + count(ForgeRegistries.BLOCK_ENTITY_TYPES) + " block entity types, " + count(ForgeRegistries.ENTITY_TYPES) + " entity types");
        tabs.tabs.forEach((id, tab) -> HostLog.println("Creative tab " + id + " \"" + tab.m_40786_().getString() + "\": "
                + String.join(", ", tab.getDisplayItems().stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList())));

        server = new MinecraftServer(worldDir);
        mc.level = new ClientLevel(Level.f_46428_);
        server.m_129783_().client = mc.level;
        startServer();
        join("Steve");
        attachClient();
    }

    /** Finds the class that mods.toml's modId names through @Mod, and constructs it. */
    private void constructMod() {
        try (InputStream toml = getClass().getResourceAsStream("/META-INF/mods.toml")) {
            String text = new String(toml.readAllBytes(), StandardCharsets.UTF_8);
            // The mod id is cut from the raw text of mods.toml by a regex, not a TOML parser; the
            // greedy leading .* makes the last modId entry win, and with no match the whole text
            // is kept, so the check below then fails.
            modId = text.replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
            // Forge finds mod classes by scanning for @Mod; this host loads only this one fixed
            // class and just checks that its @Mod value equals the id read above.
            Class<?> c = Class.forName(MOD_CLASS);
            if (!modId.equals(c.getAnnotation(Mod.class).value())) throw new IllegalStateException("No @Mod class for " + modId);
            Constructor<?> ctor = c.getConstructor();
            ctor.newInstance();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private <V> int count(IForgeRegistry<V> registry) {
        return (int) registry.getValues().stream().filter(v -> modId.equals(registry.getKey(v).getNamespace())).count();
    }

    private void startServer() {
        dispatcher = new CommandDispatcher<>();
        // The dispatcher starts empty, so it holds only what the mod registers here; none of the
        // game's own commands exist apart from those run() handles itself.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        HostLog.println("Server started");
    }

    /** A player joins (or rejoins) the server and becomes the one that the next lines act for. */
    private ServerPlayer join(String name) {
        for (ServerPlayer p : server.m_6846_().m_11314_()) if (p.m_7755_().getString().equals(name)) return player = p;
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        player = new ServerPlayer(server, server.m_129783_(), new GameProfile(id, name));
        // Every new player appears at this fixed point, not at the level's spawn as in the game.
        player.setPos(0.5, 61, 0.5);
        server.m_6846_().m_11314_().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        HostLog.println(name + " joined at 0.5 61.0 0.5");
        return player;
    }

    public ServerLevel level() { return server.m_129783_(); }
    public ServerPlayer player() { return player; }

    /** Runs one input line and returns what it printed. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                // The commands run() handles itself make no permission check, unlike the game,
                // where /fill, /setblock, /give, /tp and /gamemode need permission level 2 and /op
                // and /deop need level 3; here /op and /deop also take no target and act on the
                // acting player.
                case "/fill" -> fill(pos(a, 1), pos(a, 4), block(a[7]));
                case "/setblock" -> fill(pos(a, 1), pos(a, 1), block(a[4]));
                case "/give" -> give(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                case "/tp" -> teleport(a);
                case "/gamemode" -> {
                    player.m_150110_().f_35937_ = a[1].equals("creative");
                    HostLog.println(name() + " is now in " + (player.m_150110_().f_35937_ ? "creative" : "survival"));
                }
                case "/op", "/deop" -> {
                    player.permissionLevel = a[0].equals("/op") ? 4 : 0;
                    HostLog.println(name() + " permission level " + player.permissionLevel);
                }
                case "use" -> use(a[1], line.contains(" sneak"));
                case "useon" -> useOn(a[1], pos(a, 2));
                case "break" -> breakBlock(pos(a, 1));
                case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "show" -> show(pos(a, 1), pos(a, 4));
                case "inv" -> inventory();
                case "tooltip" -> tooltip(item(a[1]), line.contains(" shift"));
                case "render" -> render(line.contains(" ctrl"), line.contains(" alt"), a[a.length - 1].matches("\\d+") ? Integer.parseInt(a[a.length - 1]) : 1);
                case "login" -> login(a.length > 1 ? a[1] : "Alex");
                case "restart" -> restart();
                default -> {
                    if (a[0].startsWith("#")) break;
                    if (!a[0].startsWith("/")) throw new IllegalArgumentException("Unknown action: " + a[0]);
                    try {
                        // Brigadier parses the command without its leading slash; a syntax error
                        // is printed as a chat line, not reported as an error.
                        dispatcher.execute(line.trim().substring(1), player.createCommandSourceStack());
                    } catch (CommandSyntaxException e) {
                        HostLog.println("[chat: " + name() + "] " + e.getMessage());
                    }
                }
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            HostLog.println("Error: " + (e.getMessage() == null ? "missing arguments" : e.getMessage()));
        }
        SimpleChannel.deliverToClient();
        return HostLog.take();
    }

    private String name() { return player.m_7755_().getString(); }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    /** An id without a namespace is the mod's, else the game's. */
    private ResourceLocation id(String name, IForgeRegistry<?> registry) {
        if (name.contains(":")) return new ResourceLocation(name);
        ResourceLocation mod = new ResourceLocation(modId, name);
        return registry.containsKey(mod) ? mod : new ResourceLocation(name);
    }

    private Block block(String name) {
        ResourceLocation id = id(name, ForgeRegistries.BLOCKS);
        if (!ForgeRegistries.BLOCKS.containsKey(id)) throw new IllegalArgumentException("Unknown block " + name);
        return ForgeRegistries.BLOCKS.getValue(id);
    }

    private Item item(String name) {
        ResourceLocation id = id(name, ForgeRegistries.ITEMS);
        if (!ForgeRegistries.ITEMS.containsKey(id)) throw new IllegalArgumentException("Unknown item " + name);
        return ForgeRegistries.ITEMS.getValue(id);
    }

    private void fill(BlockPos from, BlockPos to, Block block) {
        // n counts every position in the box, including ones that already held this block, and no
        // volume limit applies, unlike the game's /fill, which by default refuses more than 32768
        // blocks.
        int n = 0;
        for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++)
            for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
                for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++, n++)
                    level().m_46597_(new BlockPos(x, y, z), block.m_49966_());
        HostLog.println("Set " + n + " blocks to " + block.getRegistryName());
    }

    private void give(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_150109_().m_36054_(stack);
        // Items that do not fit stay in the stack and are left out of the count: giving 64 with
        // room for 40 prints 40, and the game's /give would drop the other 24 at the player
        // instead.
        HostLog.println("Gave " + (count - stack.m_41613_()) + " x " + ForgeRegistries.ITEMS.getKey(item) + " to " + name());
    }

    /** Whole-number x and z stand for the middle of the block, as in the game. */
    private void teleport(String[] a) {
        double x = Double.parseDouble(a[1]), y = Double.parseDouble(a[2]), z = Double.parseDouble(a[3]);
        if (!a[1].contains(".")) x += 0.5;
        if (!a[3].contains(".")) z += 0.5;
        player.setPos(x, y, z);
        if (a.length > 5) player.setRot(Float.parseFloat(a[4]), Float.parseFloat(a[5]));
        HostLog.println("Teleported " + name() + " to " + x + " " + y + " " + z + " facing " + player.m_146908_() + " " + player.m_146909_());
    }

    /** Puts the first stack of that item in the main hand, as a player would pick it in the hotbar. */
    private ItemStack hold(Item item) {
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            if (inv.m_8020_(i).m_150930_(item)) { inv.selected = i; return inv.m_8020_(i); }
        }
        throw new IllegalArgumentException(name() + " has no " + ForgeRegistries.ITEMS.getKey(item));
    }

    private void use(String name, boolean sneak) {
        Item item = item(name);
        hold(item);
        player.setShiftKeyDown(sneak);
        item.m_7203_(level(), player, InteractionHand.MAIN_HAND);
        player.setShiftKeyDown(false);
    }

    /** Sneak-right-click on the top of a block. */
    private void useOn(String name, BlockPos pos) {
        Item item = item(name);
        ItemStack stack = hold(item);
        player.setShiftKeyDown(true);
        Vec3 top = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        item.m_6225_(new UseOnContext(level(), player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(top, Direction.UP, pos, false)));
        player.setShiftKeyDown(false);
    }

    /** The stand-in has no loot tables: a broken block drops nothing by itself. */
    private void breakBlock(BlockPos pos) {
        BlockState state = level().m_8055_(pos);
        if (state.m_60795_()) throw new IllegalArgumentException("Nothing to break at " + pos);
        state.m_60734_().m_5707_(level(), pos, state, player);
        level().m_46597_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_());
        HostLog.println(name() + " broke " + state.m_60734_().getRegistryName() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) {
            level().tick();
            SimpleChannel.deliverToClient();
        }
        HostLog.println("[" + n + " ticks passed]");
    }

    /** Each y layer from the top, rows of z, columns of x, a letter a block; then how many of each. */
    private void show(BlockPos from, BlockPos to) {
        Map<Block, Character> letters = new LinkedHashMap<>();
        Map<Block, Integer> counts = new java.util.TreeMap<>(java.util.Comparator.comparing(b -> b.getRegistryName().toString()));
        StringBuilder grid = new StringBuilder();
        for (int y = Math.max(from.m_123342_(), to.m_123342_()); y >= Math.min(from.m_123342_(), to.m_123342_()); y--) {
            grid.append("y=").append(y).append('\n');
            for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
                grid.append("  ");
                for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) {
                    Block b = level().m_8055_(new BlockPos(x, y, z)).m_60734_();
                    counts.merge(b, 1, Integer::sum);
                    grid.append(b.m_49966_().m_60795_() ? '.' : letters.computeIfAbsent(b, k -> (char) ('A' + letters.size())));
                }
                grid.append('\n');
            }
        }
        HostLog.println(grid.toString().stripTrailing());
        List<String> legend = new ArrayList<>();
        letters.forEach((b, c) -> legend.add(c + "=" + b.getRegistryName()));
        HostLog.println("legend: .=minecraft:air " + String.join(" ", legend));
        List<String> total = new ArrayList<>();
        counts.forEach((b, n) -> total.add(b.getRegistryName() + ": " + n));
        HostLog.println("counts: " + String.join(", ", total));
    }

    private void inventory() {
        Inventory inv = player.m_150109_();
        HostLog.println(name() + "'s inventory:");
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (s.m_41619_()) continue;
            String line = "  slot " + i + ": " + s;
            ListTag inside = s.m_41782_() ? s.m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10) : new ListTag();
            if (!inside.isEmpty()) {
                List<String> items = new ArrayList<>();
                for (int j = 0; j < inside.size(); j++) {
                    CompoundTag t = inside.m_128728_(j);
                    items.add(t.m_128445_("Count") + " x " + t.m_128461_("id"));
                }
                line += " holding " + String.join(", ", items);
            }
            HostLog.println(line);
        }
    }

    /** The lines the client shows under the item's name (formatting codes left out). */
    private void tooltip(Item item, boolean shift) {
        Screen.shift = shift;
        ItemStack stack = new ItemStack(item);
        for (ItemStack s : player.m_150109_().f_35974_) if (s.m_150930_(item)) { stack = s; break; }
        List<Component> lines = new ArrayList<>();
        item.m_7373_(stack, mc.level, lines, TooltipFlag.Default.NORMAL);
        Screen.shift = false;
        HostLog.println(stack.m_41786_().getString());
        for (Component c : lines) HostLog.println("  " + c.getString().replaceAll("§.", ""));
    }

    /** Runs client frames and prints what the last one drew. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(boolean ctrl, boolean alt, int frames) {
        Screen.control = ctrl;
        Screen.alt = alt;
        LocalPlayer local = mc.f_91074_;
        local.follow(player);
        mc.f_91063_.m_109153_().setPosition(new Vec3(player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_()));
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        BlockRenderDispatcher blocks = mc.m_91289_();
        for (int f = 0; f < frames; f++) {
            buffers.clear();
            blocks.drawn.clear();
            ThrownItemRenderer.drawnItems.clear();
            for (Entity e : level().entities()) {
                EntityRendererProvider provider = entityRenderers.get(e.getType());
                if (provider == null) continue;
                EntityRenderer renderer = provider.create(new EntityRendererProvider.Context());
                renderer.render(e, 0f, 1f, new PoseStack(), buffers, 0);
            }
            for (BlockEntity be : List.copyOf(mc.level.blockEntities().values())) {
                BlockEntityRenderer renderer = BlockEntityRenderers.create(be.getType());
                if (renderer != null) renderer.m_6922_(be, 1f, new PoseStack(), buffers, 0, 0);
            }
            MinecraftForge.EVENT_BUS.post(new RenderLevelLastEvent(new PoseStack(), 1f));
        }
        Screen.control = Screen.alt = false;
        HostLog.println("[frame] outline boxes: " + buffers.vertices.getOrDefault("HoleOverlay", 0) / 24);
        Map<String, Integer> ghosts = new LinkedHashMap<>();
        for (BlockState s : blocks.drawn) ghosts.merge(String.valueOf(s.m_60734_().getRegistryName()), 1, Integer::sum);
        HostLog.println("[frame] ghost blocks: " + ghosts);
        HostLog.println("[frame] thrown items: " + ThrownItemRenderer.drawnItems);
    }

    /** A player joins as on a dedicated server: the server-only login handlers run, and the packets reach that player's client. */
    private void login(String name) {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            ServerPlayer before = player;
            join(name);
            // join() posts the login event only for a new player, so a returning player gets it
            // here; the game fires it on every login.
            if (player == before) MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        } finally {
            FMLEnvironment.dist = Dist.CLIENT;
        }
        attachClient();
        HostLog.println(name + " is logged in to the dedicated server");
    }

    /** The client is the acting player's. */
    private void attachClient() {
        mc.f_91074_ = new LocalPlayer(mc.level, player.m_36316_(), player.m_150109_());
        mc.level.players().clear();
        mc.level.players().add(mc.f_91074_);
    }

    private void restart() {
        server.stop();
        HostLog.println("Server stopped");
        server.start();
        startServer();
    }
}
