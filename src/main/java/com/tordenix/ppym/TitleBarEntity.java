/*
 * Mutable holder with no logic. Its fields start as null, or 0 for textSize, and keep whatever is
 * set, so every reader must treat a missing field as not asked for. WebActivity.setRightTitleBar
 * passes it to the WebFragment unchanged.
 */
package com.tordenix.ppym;

import wendu.dsbridge.CompletionHandler;

/**
 * What a page asks for its title bar through sync.setTitleBarRight: the right-hand text or icon,
 * colours, and the handler called when the right-hand item is tapped.
 */
public class TitleBarEntity {
    /**
     * Right-hand label, stored exactly as the page sent it.
     */
    private String text;
    private int textSize;
    /**
     * Colours are kept as the strings the page sent; nothing here parses or checks them.
     */
    private String textColor;
    /**
     * The icon can be named by iconName or given by iconUrl; neither is checked against the other
     * here.
     */
    private String iconName;
    private String iconUrl;
    private String backgroundColor;
    private String leftIconColor;
    private String titleColor;
    /**
     * Held for as long as the entity lives; it answers the page's original bridge call, not a new
     * one.
     */
    private CompletionHandler<?> handler;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getLeftIconColor() {
        return leftIconColor;
    }

    public void setLeftIconColor(String leftIconColor) {
        this.leftIconColor = leftIconColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public CompletionHandler<?> getHandler() {
        return handler;
    }

    public void setHandler(CompletionHandler<?> handler) {
        this.handler = handler;
    }
}
