/*
 * Holds four int constants, 2131492865 to 2131492869; chat_selected_menu is lowest, though listed
 * last.
 */
package app.resources;

public final class MenuIds
{

    public static final int media_menu = 2131492867;
    public static final int menu_chat = 2131492868;
    public static final int menu_chat1 = 2131492869;
    public static final int chat_selected_menu = 2131492865;
}
