/*
 * Immutable pair of a title and an int icon for IconItemAdapter, which passes the icon to
 * setImageResource. equals compares both fields, and hashCode is title.hashCode() * 31 + icon,
 * since Integer.hashCode returns the int itself, so equal models give equal hashes.
 */
package ui.adapters;

import java.util.Objects;

public final class ItemModel {
    public final String title;
    public final int icon;

    public ItemModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getIcon() {
        return this.icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel)) {
            return false;
        }
        ItemModel other = (ItemModel) obj;


        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.title.hashCode();
        return (result * 31) + Integer.hashCode(this.icon);
    }

    public String toString() {
        return "ItemModel(title=" + this.title + ", icon=" + this.icon + ")";
    }
}
