/*
 * Picks one candidate name by narrowing the list through four filters in a fixed order, then
 * choosing by parent. Each filter returns its input unchanged when nothing matches, so none of
 * them empties a non-empty list.
 */
package app.selector;

import java.util.ArrayList;
import java.util.List;

import model.Candidate;
import util.LogUtil;

/**
 * Selector Rule
 * 1.non-negative index
 * 2.category1
 * 3.type0
 * 4.highest level
 * 5.highest parent
 */
public class PageSelector {
    /**
     * Keeps only candidates at the greatest level seen, clearing the kept list whenever a higher
     * level appears; for example, levels 2,3,3,1 give the two level-3 entries. The running maximum
     * starts at 0, so negative levels are dropped, and if every level is negative the input comes
     * back whole.
     */
    private List<Candidate> filterHighestLevel(List<Candidate> pages) {
        int highestLevel = 0;
        List<Candidate> filterPages = new ArrayList<>();
        for (Candidate page : pages) {
            if (page.getLevel() > highestLevel) {
                filterPages.clear();
                highestLevel = page.getLevel();
            } else if (page.getLevel() < highestLevel) {
                LogUtil.debug("OptimizationCenter", "condition Low level");
                continue;
            }
            filterPages.add(page);

        }
        return filterPages.isEmpty() ? pages : filterPages;
    }

    private List<Candidate> filterTypeZero(List<Candidate> pages) {
        List<Candidate> filterPages = new ArrayList<>();
        for (Candidate page : pages) {
            if (page.getType() == 0) {
                filterPages.add(page);
            }
        }

        return filterPages.isEmpty() ? pages : filterPages;
    }

    private List<Candidate> filterTypeOne(List<Candidate> pages) {
        List<Candidate> filterPages = new ArrayList<>();
        for (Candidate page : pages) {
            if (page.getCategory() == 1) {
                filterPages.add(page);
            }
        }

        return filterPages.isEmpty() ? pages : filterPages;
    }

    private List<Candidate> filterNonNegative(List<Candidate> pages) {

        List<Candidate> filterPages = new ArrayList<>();
        for (Candidate page : pages) {
            // Index 0 and above passes.
            if (page.getIndex() > -1) {
                filterPages.add(page);
            }
        }
        return filterPages.isEmpty() ? pages : filterPages;
    }

    public String selectName(List<Candidate> candidates) {
        List<Candidate> filterPages = filterNonNegative(candidates);
        filterPages = filterTypeOne(filterPages);
        filterPages = filterTypeZero(filterPages);
        filterPages = filterHighestLevel(filterPages);
        String name = "";
        int lowerSize = filterPages.size();
        if (lowerSize > 0) {
            int parent = 0;
            for (Candidate page : filterPages) {
                // Because the test is >=, the later candidate wins when parents are equal. Since
                // parent starts at 0, a list whose parents are all negative returns the empty
                // name, as does an empty list.
                if (page.getParent() >= parent) {
                    parent = page.getParent();
                    name = page.getName();
                }
            }
        }
        return name;
    }
}
