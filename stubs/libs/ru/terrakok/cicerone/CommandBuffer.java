// Stand-in for Cicerone 5 (not served): passes router commands to the navigator that is set, and keeps the
// commands issued while none is set, applying them in order once one is set.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

class CommandBuffer implements NavigatorHolder {

    private Navigator navigator;

    private final Queue<Command[]> pendingCommands = new ArrayDeque<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            executeCommands(pendingCommands.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) navigator.applyCommands(commands);
        else pendingCommands.add(commands);
    }
}
