// Stand-in for Emoji iOS (com.vanniktech.emoji.ios), not served: only the members this app calls.
package com.vanniktech.emoji.ios.category;

public final class SmileysAndPeopleCategory extends IosCategory {
    public SmileysAndPeopleCategory() {
        super("😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 😉 😍 😘 😜 😎 🤔 😐 😒 🙄 😔 😢 😭 😡 😱 😴 👍 👎 👏 🙏 💪 👌");
    }
}
