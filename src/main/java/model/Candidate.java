package model;

/**
 * 候选页面
 */
public class Candidate {
    private final String name;
    private final int level;
    private final int type;
    private final int category;
    private final int index;
    private final int parent;

    public Candidate(String name, int level, int type, int category, int index, int parent) {
        this.name = name;
        this.level = level;
        this.type = type;
        this.category = category;
        this.index = index;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public int getCategory() {
        return category;
    }

    public int getIndex() {
        return index;
    }

    public int getParent() {
        return parent;
    }
}
