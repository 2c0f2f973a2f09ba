// Host example, standing in for the game: an input line is a /command or a button label.
package net.minecraft.client.main;

import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Main {
    public static void main(String[] args) {
        new telvarel.seedcrackerX.SeedCracker();
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
        var mc = Minecraft.getInstance();
        // Unlike the game, this loop reads stdin and posts one client tick and runs queued tasks
        // after each line.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent())) {
            String line = in.nextLine();
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), null);
                else if (mc.screen != null) mc.screen.buttons.stream().filter(b -> b.getMessage().getString().equals(line)).toList().forEach(b -> b.onPress());
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            mc.runTasks();
        }
    }
}
