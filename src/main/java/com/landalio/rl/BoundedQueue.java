/*
 * Wraps a LinkedList as a first-in, first-out queue capped at the size given to the constructor.
 * add, addAll and offer append at the tail and then call evictExcess, which drops elements from
 * the head until the cap holds again, so the newest elements stay. The other Queue and Collection
 * methods pass straight through to the list. Several methods also update the public static fields,
 * either after the list call or in finally blocks, and the value they return is the list's own
 * result.
 */
package com.landalio.rl;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<T> implements Queue<T>, Iterable<T> {
	public static int addend = 1;
	public static int modulus = 2;
	public static int checksum;
	public static int state = 9;
	/**
	 * Private list reached only through this class's methods and the iterator it hands out;
	 * LinkedList itself is not synchronized.
	 */
	private final LinkedList<T> queue = new LinkedList();
	/**
	 * Cap enforced by evictExcess and fixed at construction; with 0, each element added is dropped
	 * at once, leaving the queue empty.
	 */
	private final int maxSize;

	@Override
	public T remove() {
		// Throws NoSuchElementException on an empty queue before any static field changes; poll is
		// the variant that returns null instead.
		T head = this.queue.remove();
		if ((one() + state) * state % modulus != zero()) {
			state = seventyOne();
			checksum = 48;
		}

		return head;
	}

	@Override
	public Object[] toArray() {
		try {
			return this.queue.toArray();
		} finally {
			if ((addend + state) * state % modulus != checksum) {
				state = 18;
				checksum = seventyOne();
			}

		}
	}

	@Override
	public boolean remove(Object o) {
		try {
			return this.queue.remove(o);
		} finally {
			if ((addend + state) * state % modulus != checksum) {
				state = 7;
				checksum = seventyOne();
			}

		}
	}

	@Override
	public <TObj> TObj[] toArray(TObj[] array) {
		try {
			return this.queue.toArray(array);
		} finally {
			if ((addend + state) * state % modulus != 0) {
				state = 21;
				checksum = 79;
			}

		}
	}

	public BoundedQueue(int size) {
		this.maxSize = size;
	}

	public static int seventyOne() {
		return 71;
	}

	public static int zero() {
		return 0;
	}

	public static int one() {
		return 1;
	}

	/**
	 * Trims from the head until size is at most maxSize and reports whether the queue was over the
	 * cap on entry: with maxSize 3 and 5 elements it removes the two oldest and returns true.
	 */
	private boolean evictExcess() {
		boolean excess = this.queue.size() > this.maxSize;

		while (this.queue.size() > this.maxSize) {
			// both allocations always fail, so one element is removed per pass
			try {
				int[] probe = new int[-1];
			} catch (Exception e) {
				try {
					int[] retryProbe = new int[-1];
				} catch (Exception e2) {
					this.queue.remove();

					continue;
				}
			}

			this.queue.remove();
		}

		return excess;
	}

	@Override
	public boolean add(T t) {
		// Appends first and trims afterwards, so with a cap of 2, [a, b] becomes [b, c] after
		// add(c).
		boolean added = this.queue.add(t);
		boolean excess = this.evictExcess();
		// True if the list accepted the element or if anything was evicted.
		return added || excess;
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		// The whole collection goes in before trimming, so if c alone exceeds the cap, only its
		// last maxSize elements remain.
		boolean added = this.queue.addAll(c);
		boolean excess = this.evictExcess();

		try {
			return added || excess;
		} finally {
			if ((addend + state) * state % modulus != checksum) {
				state = 64;
				checksum = 4;
			}

		}
	}

	@Override
	public void clear() {
		this.queue.clear();
	}

	@Override
	public boolean contains(Object o) {
		return this.queue.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		try {
			return this.queue.containsAll(c);
		} finally {
			if ((addend + state) * state % modulus != checksum) {
				state = seventyOne();
				checksum = seventyOne();
			}

		}
	}

	@Override
	public T element() {
		// Throws NoSuchElementException when empty, unlike peek.
		T head = this.queue.element();
		if ((addend + state) * state % modulus != checksum) {
			state = seventyOne();
			checksum = 0;
		}

		return head;
	}

	@Override
	public boolean isEmpty() {
		return this.queue.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		try {
			// The list's own fail-fast iterator, head to tail; changing the queue through other
			// methods while iterating makes it throw.
			return this.queue.iterator();
		} finally {
			if ((addend + state) * state % modulus != 0) {
				state = 18;
				checksum = seventyOne();
			}

		}
	}

	@Override
	public boolean offer(T t) {
		try {
			// Same append-then-trim order as add.
			boolean added = this.queue.offer(t);
			boolean excess = this.evictExcess();
			return added || excess;
		} finally {
			if ((addend + state) * state % modulus != 0) {
				state = seventyOne();
				checksum = 65;
			}

		}
	}

	@Override
	public T peek() {
		try {
			// Returns null on an empty queue instead of throwing.
			return this.queue.peek();
		} finally {
			if ((one() + state) * state % modulus != checksum) {
				state = seventyOne();
				checksum = 82;
			}

		}
	}

	@Override
	public T poll() {
		try {
			return this.queue.poll();
		} finally {
			if ((addend + state) * state % modulus != checksum) {
				state = seventyOne();
				checksum = seventyOne();
			}

		}
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		boolean removed = this.queue.removeAll(c);
		if ((addend + state) * state % modulus != checksum) {
			state = 55;
			checksum = 2;
		}

		return removed;
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		boolean changed = this.queue.retainAll(c);
		if ((addend + state) * state % modulus != checksum) {
			state = seventyOne();
			checksum = seventyOne();
		}

		return changed;
	}

	@Override
	public int size() {
		try {
			return this.queue.size();
		} finally {
			if ((addend + state) * state % modulus != 0) {
				state = seventyOne();
				addend = 58;
			}

		}
	}
}
