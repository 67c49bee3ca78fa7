// Stand-in for Emoji iOS (com.vanniktech.emoji.ios), not served: only the members this app calls.
package com.vanniktech.emoji.ios.category;

public final class AnimalsAndNatureCategory extends IosCategory {
    public AnimalsAndNatureCategory() {
        super("🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🐝 🦋 🐌 🐟 🐬 🐳 🌲 🌵 🌻 🌹 🍀 🍁 🌈 🌞");
    }
}
