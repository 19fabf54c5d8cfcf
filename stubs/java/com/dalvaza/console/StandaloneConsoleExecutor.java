/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console;

import com.dalvaza.console.annotations.Autowired;
import com.dalvaza.console.annotations.Command;
import com.dalvaza.console.annotations.EntryPoint;
import com.dalvaza.console.annotations.Parameter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs one @Command of a class from the command line: "entrypoint command name=value ...".
 */
public class StandaloneConsoleExecutor {
    private final Class<?> commandsClass;

    /** The class's @Command methods by command name, sorted for the usage message. */
    private final Map<String, Method> commands = new TreeMap<String, Method>();

    public StandaloneConsoleExecutor(Class<?> commandsClass) {
        this.commandsClass = commandsClass;
        for (Method m : commandsClass.getMethods()) {
            Command c = m.getAnnotation(Command.class);
            if (c != null) {
                commands.put(c.name(), m);
            }
        }
    }

    /**
     * Runs the command named by args[0] with the name=value arguments that follow. Returns 0 on
     * success; 1 with a message on System.err when the command is unknown, an argument is wrong or
     * missing, or the command throws.
     */
    public int run(String[] args) throws Exception {
        Method method = args.length == 0 ? null : commands.get(args[0]);
        if (method == null) {
            if (args.length > 0) {
                System.err.println("Unknown command: " + args[0]);
            }
            usage();
            return 1;
        }
        String command = args[0];

        Map<String, String> given = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq <= 0) {
                System.err.println(command + ": expected name=value, got: " + args[i]);
                return 1;
            }
            given.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }

        java.lang.reflect.Parameter[] params = method.getParameters();
        Object[] values = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            Parameter p = params[i].getAnnotation(Parameter.class);
            String value = given.remove(p.name());
            if (value == null && p.required()) {
                System.err.println(command + ": missing required parameter " + p.name() + " (" + p.description() + ")");
                return 1;
            }
            if (value == null && !p.defaultValue().isEmpty()) {
                value = p.defaultValue();
            }
            values[i] = value == null || params[i].getType() != File.class ? value : new File(value);
        }
        // Whatever is left names no parameter of the command, most likely a misspelling.
        if (!given.isEmpty()) {
            System.err.println(command + ": unknown parameter(s) " + given.keySet());
            return 1;
        }

        Object target = commandsClass.getDeclaredConstructor().newInstance();
        ConsoleWriter writer = new ConsoleWriter();
        for (Field f : commandsClass.getFields()) {
            if (f.isAnnotationPresent(Autowired.class)) {
                f.set(target, writer);
            }
        }

        try {
            method.invoke(target, values);
        } catch (InvocationTargetException e) {
            System.err.println(command + " failed:");
            e.getCause().printStackTrace();
            return 1;
        }
        return 0;
    }

    private void usage() {
        EntryPoint entryPoint = commandsClass.getAnnotation(EntryPoint.class);
        String name = entryPoint == null ? commandsClass.getSimpleName() : entryPoint.value();
        System.err.println("Usage: " + name + " <command> [name=value ...]");
        System.err.println("Commands:");
        for (Map.Entry<String, Method> e : commands.entrySet()) {
            System.err.println("  " + e.getKey() + "  " + e.getValue().getAnnotation(Command.class).description());
        }
    }
}
