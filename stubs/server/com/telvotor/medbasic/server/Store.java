package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The replacement server's in-memory data: named tables of JSON objects, seeded from every
 * *.json file of the seed folder (each an object of table name to array of rows; "${BASE}" in a
 * seed stands for the server's own base URL), and the sessions of logged-in persons.
 */
public class Store {

    private final Map<String, JSONArray> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();

    Store(File seedDir, String base) {
        File[] seeds = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IllegalStateException("No seed folder " + seedDir.getAbsolutePath());
        }
        Arrays.sort(seeds);
        try {
            for (File seed : seeds) {
                String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8).replace("${BASE}", base);
                JSONObject object = JSON.parseObject(text);
                for (String table : object.keySet()) {
                    table(table).addAll(object.getJSONArray(table));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The rows of a table (created empty when missing). */
    public synchronized JSONArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JSONArray());
    }

    /** The first row whose key equals the value (compared as text), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows whose key equals the value (compared as text). */
    public synchronized List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(table)) {
            if (Objects.equals(String.valueOf(((JSONObject) row).get(key)), String.valueOf(value))) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** Adds a row under a new id (one above the largest in the table) and returns the id. */
    public synchronized int insert(String table, String idKey, JSONObject row) {
        int id = 0;
        for (Object r : table(table)) {
            id = Math.max(id, ((JSONObject) r).getIntValue(idKey));
        }
        row.put(idKey, id + 1);
        table(table).add(row);
        return id + 1;
    }

    /** Page (from 1) of the rows, sorted by the key, newest first unless ascending. */
    public static List<JSONObject> page(List<JSONObject> rows, String sortKey, boolean ascending, int page, int pageSize) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        if (sortKey != null) {
            Comparator<JSONObject> byKey = Comparator.comparing(r -> String.valueOf(r.get(sortKey)));
            sorted.sort(ascending ? byKey : byKey.reversed());
        }
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= sorted.size() ? new ArrayList<>() : sorted.subList(from, Math.min(sorted.size(), from + pageSize));
    }

    /** The person, when it is the caller or a member of the caller's family; else null. */
    public synchronized JSONObject member(JSONObject caller, Object personId) {
        JSONObject person = find("Persons", "PersonId", personId);
        int familyId = caller.getIntValue("FamilyId");
        boolean own = person != null && (person.getIntValue("PersonId") == caller.getIntValue("PersonId")
                || familyId != 0 && familyId == person.getIntValue("FamilyId"));
        return own ? person : null;
    }

    /** Opens a session for the person and returns its key. */
    public synchronized String login(JSONObject person) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, person.getIntValue("PersonId"));
        return key;
    }

    /** The person of a session key, or null for an unknown key. */
    public synchronized JSONObject personBySession(String key) {
        Integer personId = key == null ? null : sessions.get(key);
        return personId == null ? null : find("Persons", "PersonId", personId);
    }
}
