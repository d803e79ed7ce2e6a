package com.quaradex.isa.persistence;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** SQL against the H2 database the servers of a test's working folder use (the settings' ConnectionURL). */
final class Db
{
    /** The settings that start the servers with database persistence. */
    static final String ORACLE = "n2bb.bms.PersistMethod = oracle";

    /**
     * Only static helpers; no instances.
     */
    private Db()
    {}

    private static Connection open(Path dir) throws Exception
    {
        // MODE=Oracle lets H2 accept the servers' Oracle-style SQL. NON_KEYWORDS=VALUE allows the
        // VALUE column of METADATA_ITEMS. AUTO_SERVER=TRUE lets the test open the file while
        // server processes hold it.
        return DriverManager.getConnection("jdbc:h2:" + dir.resolve("data/isa").toAbsolutePath()
            + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE", "isa", "isa");
    }

    /** Each row of the query as its columns joined by "|". */
    static List<String> rows(Path dir, String sql) throws Exception
    {
        List<String> rows = new ArrayList<>();
        try (Connection c = open(dir); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql))
        {
            while (rs.next())
            {
                StringBuilder row = new StringBuilder();
                // JDBC columns are 1-based. A NULL column appends as "null", so a row reads like
                // "MovieB|0|0|null|1".
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    row.append(i > 1 ? "|" : "").append(rs.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /**
     * Each call opens its own connection in auto-commit mode, so running servers see the change at
     * once.
     */
    static void update(Path dir, String sql) throws Exception
    {
        try (Connection c = open(dir); Statement s = c.createStatement())
        {
            s.executeUpdate(sql);
        }
    }
}
