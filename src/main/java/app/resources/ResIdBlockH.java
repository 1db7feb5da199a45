/*
 * Keeps a single public static int, id1, whose value any class may change.
 */
package app.resources;

public abstract class ResIdBlockH {
    public static int id1 = 2132017158;
}
