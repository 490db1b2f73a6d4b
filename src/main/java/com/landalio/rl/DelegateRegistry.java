package com.landalio.rl;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class DelegateRegistry {
    public Set<EditTextDelegate> editTextDelegates = Collections.synchronizedSet(new LinkedHashSet<>());
}
