/*
 * Holds one literal int id, public, static and reassignable from anywhere.
 */
package app.resources;

public abstract class ResIdBlockF {
    public static int id1 = 2131886371;
}
