package com.example.adventure.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class GetWordsUtilTest {

    @Test
    void eachKGivesAnotherPermutationOfTheFirstWords() {
        Set<String> phrases = new HashSet<>();
        for (int k = 1; k <= 24; k++) {
            phrases.add(GetWordsUtil.getPermutation("a b c d e", 4, k));
        }
        assertEquals(24, phrases.size());
        assertEquals("a b c d", GetWordsUtil.getPermutation("a b c d e", 4, 1));
        assertEquals("d c b a", GetWordsUtil.getPermutation("a b c d e", 4, 24));
    }

    @Test
    void idsCycleOverTheRows() {
        assertEquals(List.of(1, 2, 3, 1, 2, 3, 1), IntStream.rangeClosed(1, 7).map(id -> GetWordsUtil.getWord(id, 3))
                .boxed().toList());
    }
}
