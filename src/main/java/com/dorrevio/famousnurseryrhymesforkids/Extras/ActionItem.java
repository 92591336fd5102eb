package com.dorrevio.famousnurseryrhymesforkids.Extras;

// An item of a QuickAction menu; QuickAction's menu items are the views of menu_btn_layout
public class ActionItem {
}
