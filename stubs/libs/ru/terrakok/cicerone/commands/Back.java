// Stand-in for Cicerone 5 (not served): go back one screen.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
