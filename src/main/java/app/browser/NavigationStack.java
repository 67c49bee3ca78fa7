package app.browser;

import java.util.Stack;

public class NavigationStack {
    public Stack<BrowserView> stack = new Stack<>();

    /**
     * Destroys every view, from the bottom of the stack up, before emptying it, so no removed view
     * is left undestroyed.
     */
    public void clearAll() {
        if (!isEmpty()) {
            for (BrowserView contentView : stack) {
                contentView.destroy();
            }
            stack.clear();
        }
    }

    public void push(BrowserView contentView) {
        stack.push(contentView);
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    /**
     * Throws EmptyStackException when the stack is empty, so check isEmpty first.
     */
    public BrowserView pop() {
        return stack.pop();
    }
}
