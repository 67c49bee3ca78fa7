package app.browser;

import java.util.Stack;

/**
 * Holds web container views in last-in-first-out order; clearAll calls release on every held view
 * before emptying the stack.
 */
public class NavigationStack {
    public Stack<WebContainerView> stack = new Stack<>();

    public void clearAll() {
        if (!isEmpty()) {
            for (WebContainerView contentView : stack) {
                contentView.release();
            }
            stack.clear();
        }
    }

    public void push(WebContainerView contentView) {
        stack.push(contentView);
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    /**
     * Throws EmptyStackException when the stack is empty, so callers should check isEmpty first.
     */
    public WebContainerView pop() {
        return stack.pop();
    }
}
