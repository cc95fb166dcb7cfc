// Stand-in for Minecraft's Vec3Argument (not the game): three numbers on the command line.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3> {
    public static Vec3Argument vec3() {
        return new Vec3Argument();
    }

    /**
     * Takes plain numbers only, without ~ or ^, and never centres whole x and z as Minecraft does.
     */
    @Override
    public Vec3 parse(StringReader reader) throws CommandSyntaxException {
        double x = reader.readDouble();
        reader.skipWhitespace();
        if (!reader.canRead()) throw new CommandSyntaxException("A position takes three numbers");
        double y = reader.readDouble();
        reader.skipWhitespace();
        if (!reader.canRead()) throw new CommandSyntaxException("A position takes three numbers");
        return new Vec3(x, y, reader.readDouble());
    }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Vec3.class);
    }
}
