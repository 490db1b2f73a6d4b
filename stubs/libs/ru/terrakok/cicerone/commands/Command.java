// Stand-in for Cicerone 5 (not served): one navigation step for the navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
