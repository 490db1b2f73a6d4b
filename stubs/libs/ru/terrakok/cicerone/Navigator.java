// Stand-in for Cicerone 5 (not served): what carries out the router's commands (the screen-changing part).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {

    void applyCommands(Command[] commands);
}
