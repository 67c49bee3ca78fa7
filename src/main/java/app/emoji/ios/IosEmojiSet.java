/*
 * Supplies the emoji library with the iOS-style emoji set as a fixed list of eight categories:
 * smileys and people, animals and nature, food and drink, activities, travel and places, objects,
 * symbols, then flags.
 */
package app.emoji.ios;

import androidx.annotation.NonNull;

import com.vanniktech.emoji.emoji.EmojiCategory;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.ios.category.ActivitiesCategory;
import com.vanniktech.emoji.ios.category.FlagsCategory;
import com.vanniktech.emoji.ios.category.FoodAndDrinkCategory;
import com.vanniktech.emoji.ios.category.ObjectsCategory;
import com.vanniktech.emoji.ios.category.SmileysAndPeopleCategory;
import com.vanniktech.emoji.ios.category.TravelAndPlacesCategory;
import com.vanniktech.emoji.ios.category.SymbolsCategory;

public class IosEmojiSet implements EmojiProvider {
    @NonNull
    @Override
    public EmojiCategory[] getCategories() {
        // New category objects are built on every call, and the order of this array is the order
        // the provider reports.
        return new EmojiCategory[]{
                new SmileysAndPeopleCategory(),
                new com.vanniktech.emoji.ios.category.AnimalsAndNatureCategory(),
                new FoodAndDrinkCategory(),
                new ActivitiesCategory(),
                new TravelAndPlacesCategory(),
                new ObjectsCategory(),
                new SymbolsCategory(),
                new FlagsCategory(),
        };
    }
}
