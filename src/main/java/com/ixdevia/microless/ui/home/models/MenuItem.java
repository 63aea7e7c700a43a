/*
 * Server items are built one field at a time through the setters and nested through children,
 * while fixed entries use the title-and-icon constructor and leave every server field at its
 * default. The parcel constructor and writeToParcel handle the same fields in the same order,
 * since a Parcel is read back strictly in the order it was written. Children are written as a
 * typed list and recreated through CREATOR, so a whole subtree travels with its root item.
 */
package com.ixdevia.microless.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * One drawer row: either a fixed entry of the app (title and icon resource) or a server menu item
 * with its action, action params and children. Handed to the landing screens as a Parcelable; the
 * action params travel in the parcel as a JSON string.
 */
public class MenuItem implements Parcelable {

    private int id;
    private int menuId;
    private int parentId;
    private String title;
    private String url;
    private int pos;
    private int mobileVisible;
    private int colId;
    private String target;
    private String class_;
    private String action;
    /**
     * A Gson JsonObject cannot go into a Parcel directly, so writeToParcel and the parcel
     * constructor turn it into its JSON text and parse it back.
     */
    private JsonObject actionParams;
    /**
     * May be null for a leaf or fixed entry; writeTypedList marks a null list and
     * createTypedArrayList then returns null, so null survives the round trip.
     */
    private ArrayList<MenuItem> children;
    /**
     * Drawable resource of a fixed entry; 0 means no icon.
     */
    private int icon_menu;

    public MenuItem() {
    }

    public MenuItem(String title, int icon_menu) {
        this.title = title;
        this.icon_menu = icon_menu;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added in only one
     * of the two would shift every later read.
     */
    protected MenuItem(Parcel in) {
        id = in.readInt();
        menuId = in.readInt();
        parentId = in.readInt();
        title = in.readString();
        url = in.readString();
        pos = in.readInt();
        mobileVisible = in.readInt();
        colId = in.readInt();
        target = in.readString();
        class_ = in.readString();
        action = in.readString();
        String params = in.readString();
        // A null string gives null again. Otherwise the text written from toString parses back to
        // an equal object, for example {"category_id":7} becomes an object holding category_id 7.
        actionParams = params == null ? null : JsonParser.parseString(params).getAsJsonObject();
        // Each child is built through CREATOR, which calls this same constructor, so nested
        // children of any depth are rebuilt recursively.
        children = in.createTypedArrayList(CREATOR);
        icon_menu = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(menuId);
        dest.writeInt(parentId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(pos);
        dest.writeInt(mobileVisible);
        dest.writeInt(colId);
        dest.writeString(target);
        dest.writeString(class_);
        dest.writeString(action);
        // Written as text so the parcel constructor can parse it back; null is written as a null
        // string.
        dest.writeString(actionParams == null ? null : actionParams.toString());
        dest.writeTypedList(children);
        dest.writeInt(icon_menu);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setMobileVisible(int mobileVisible) {
        this.mobileVisible = mobileVisible;
    }

    public void setColId(int colId) {
        this.colId = colId;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setClass_(String class_) {
        this.class_ = class_;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JsonObject getActionParams() {
        return actionParams;
    }

    public void setActionParams(JsonObject actionParams) {
        this.actionParams = actionParams;
    }

    public ArrayList<MenuItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<MenuItem> children) {
        this.children = children;
    }

    /**
     * Stays 0 (no icon) for server items, because only the two-argument constructor sets it.
     */
    public int getIcon_menu() {
        return icon_menu;
    }
}
