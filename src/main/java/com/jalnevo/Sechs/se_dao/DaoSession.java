/*
 * Builds the greenDAO session over one database. For each of the six entity types it copies that
 * DAO's config from the supplied map, gives the copy an identity scope of the requested type, and
 * creates the DAO. It then registers the DAO under its entity class so the session's generic
 * methods can find it. The getters return those same DAO instances for as long as the session
 * lives.
 */
package com.jalnevo.Sechs.se_dao;

import java.util.Map;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// Holds one DAO per entity for a database session.
public class DaoSession extends AbstractDaoSession {
    private final UserBeanDao userBeanDao;
    private final TextMsgBeanDao textMsgBeanDao;
    private final VoiceMsgBaenDao voiceMsgBaenDao;
    private final ConversationBeanDao conversationBeanDao;
    private final ConversationTextBeanDao conversationTextBeanDao;
    private final DynamicBeanDao dynamicBeanDao;

    /**
     * The map must hold a config for every one of the six DAO classes. A missing entry makes
     * map.get return null, and scoped then throws NullPointerException when it calls clone.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        registerDao(UserBean.class, userBeanDao = new UserBeanDao(scoped(map.get(UserBeanDao.class), type), this));
        registerDao(TextMsgBean.class, textMsgBeanDao = new TextMsgBeanDao(scoped(map.get(TextMsgBeanDao.class), type), this));
        registerDao(VoiceMsgBaen.class, voiceMsgBaenDao = new VoiceMsgBaenDao(scoped(map.get(VoiceMsgBaenDao.class), type), this));
        registerDao(ConversationBean.class,
                conversationBeanDao = new ConversationBeanDao(scoped(map.get(ConversationBeanDao.class), type), this));
        registerDao(ConversationTextBean.class,
                conversationTextBeanDao = new ConversationTextBeanDao(scoped(map.get(ConversationTextBeanDao.class), type), this));
        registerDao(DynamicBean.class, dynamicBeanDao = new DynamicBeanDao(scoped(map.get(DynamicBeanDao.class), type), this));
    }

    private static DaoConfig scoped(DaoConfig config, IdentityScopeType type) {
        // Cloning means initIdentityScope acts on a copy and the config in the map stays as it
        // was, so several sessions can be built from one map, each with its own scope.
        config = config.clone();
        config.initIdentityScope(type);
        return config;
    }

    public UserBeanDao getUserBeanDao() { return userBeanDao; }
    public TextMsgBeanDao getTextMsgBeanDao() { return textMsgBeanDao; }
    public VoiceMsgBaenDao getVoiceMsgBaenDao() { return voiceMsgBaenDao; }
    public ConversationBeanDao getConversationBeanDao() { return conversationBeanDao; }
    public ConversationTextBeanDao getConversationTextBeanDao() { return conversationTextBeanDao; }
    public DynamicBeanDao getDynamicBeanDao() { return dynamicBeanDao; }
}
