package com.melvinix.shokr;

// A module of the original program whose code is not here and that no job uses: empty, so that the screens' fields of its type compile.
public class menu7 {
}
