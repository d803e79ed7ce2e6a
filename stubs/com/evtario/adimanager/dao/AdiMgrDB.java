/*
 * STAND-IN for the maker's ADI rule engine database access (com.evtario.adimanager.dao.AdiMgrDB), which can't
 * be had. It holds the connection pool ContentRouter hands it and reads a rule set's routing rules from the
 * propagation director's tables (BMS_OWNER.ROUTING_RULE and BMS_OWNER.STRING_METADATA_EXPRESSION).
 */
package com.evtario.adimanager.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public class AdiMgrDB
{
    /** One test of a rule: metadata name, operator (a PropagationModule.StringOperator value), value. */
    public static final class Expression
    {
        public final String name;
        public final int operator;
        public final String value;

        Expression(String name, int operator, String value)
        {
            this.name = name;
            this.operator = operator;
            this.value = value;
        }
    }

    private static AdiMgrDB instance = null;
    private final DataSource dataSource;

    private AdiMgrDB(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    /** Sets the pool the rule engine reads from (the first call wins) and returns the instance. */
    public static synchronized AdiMgrDB getInstance(DataSource dataSource)
    {
        if (instance == null)
            instance = new AdiMgrDB(dataSource);
        return instance;
    }

    public static synchronized AdiMgrDB getInstance()
    {
        if (instance == null)
            throw new IllegalStateException("AdiMgrDB has no data source");
        return instance;
    }

    /** The expressions of rule set ruleSetId; null when no routing rule has that id. */
    public List<Expression> getRuleSet(int ruleSetId) throws SQLException
    {
        if (dataSource == null)
            throw new SQLException("AdiMgrDB has no data source");
        try (Connection conn = dataSource.getConnection())
        {
            try (PreparedStatement ps = conn.prepareStatement("SELECT ID FROM BMS_OWNER.ROUTING_RULE WHERE ID=?"))
            {
                ps.setLong(1, ruleSetId);
                try (ResultSet rs = ps.executeQuery())
                {
                    if (!rs.next())
                        return null;
                }
            }
            List<Expression> expressions = new ArrayList<Expression>();
            try (PreparedStatement ps = conn.prepareStatement(
                "SELECT NAME, TYPE, EXPR_VALUE FROM BMS_OWNER.STRING_METADATA_EXPRESSION WHERE ROUTING_RULE_ID=? ORDER BY ID"))
            {
                ps.setLong(1, ruleSetId);
                try (ResultSet rs = ps.executeQuery())
                {
                    while (rs.next())
                        expressions.add(new Expression(rs.getString(1), rs.getInt(2), rs.getString(3)));
                }
            }
            return expressions;
        }
    }
}
