// Stand-in for Emoji iOS (com.vanniktech.emoji.ios), not served: only the members this app calls.
package com.vanniktech.emoji.ios.category;

public final class TravelAndPlacesCategory extends IosCategory {
    public TravelAndPlacesCategory() {
        super("🚗 🚕 🚙 🚌 🚓 🚑 🚒 🚲 🚂 🚄 🚇 🚀 🚁 🚢 ⛵ 🏠 🏢 🏥 🏫 🏰 🗼 🗽 🎡 🎢 ⛲ 🌋 🗻 🌅 🌃 🌉");
    }
}
