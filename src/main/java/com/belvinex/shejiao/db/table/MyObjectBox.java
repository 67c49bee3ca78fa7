/*
 * Builds the ObjectBox schema for fourteen local tables and returns a store builder tied to it.
 * builder() asks getModel() for the model as bytes, then registers each entity's info instance so
 * the store can map objects onto that model. getModel() first records the highest entity, index
 * and relation ids in use, then calls one private method per entity. Each of those methods
 * declares its entity's properties, each with a fixed id and uid, and closes the entity with
 * entityDone(). No state is kept between calls, so each builder() call assembles a fresh model.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods. The id and uid pairs below must stay the same as those an existing
 * database was created with, because the store matches entities, properties and indexes by these
 * ids rather than by declaration order.
 */
public class MyObjectBox {

  /**
   * Returns the builder before build() is called, so the caller still adds any store settings and
   * builds the store. Each call produces a new model byte array and a new builder.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // The fourteen registrations name the same fourteen entities that getModel declares. Keep the
    // two lists matched: an entity added to the model also needs its info instance registered
    // here, and the reverse.
    builder.entity(BeBlacklistTable_.__INSTANCE);
    builder.entity(ConversationTable_.__INSTANCE);
    builder.entity(FollowTable_.__INSTANCE);
    builder.entity(IMContactTable_.__INSTANCE);
    builder.entity(IMConversationLineTable_.__INSTANCE);
    builder.entity(IMessageTable_.__INSTANCE);
    builder.entity(NoticeMessageTable_.__INSTANCE);
    builder.entity(PublishDynamicPictureTable_.__INSTANCE);
    builder.entity(PublishDynamicTable_.__INSTANCE);
    builder.entity(PublishDynamicTagTable_.__INSTANCE);
    builder.entity(StickerPacksTable_.__INSTANCE);
    builder.entity(StickersTable_.__INSTANCE);
    builder.entity(UsersContactTable_.__INSTANCE);
    builder.entity(UsersStickersTable_.__INSTANCE);
    // The builder is returned after the fourteenth registration.
    return builder;
  }

  /**
   * The last-id calls come before any entity, so the model builder knows the highest ids already
   * given out. The entity methods run in name order, which is not id order. BeBlacklistTable comes
   * first but has entity id 10.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity ids 1 through 14 are each used once below, and 14 with this uid is
    // UsersStickersTable. A new entity would therefore take id 15, and this line would have to
    // name it instead.
    modelBuilder.lastEntityId(14, 1477769911600388554L);
    // Index ids 1 through 17 are each used once across the entities. 17 with this uid is the
    // stickerPacksId index in UsersStickersTable, so the next index added anywhere would get 18.
    modelBuilder.lastIndexId(17, 8455891044067805069L);
    // Zero matches the lack of any standalone relation. Every link between tables here is a to-one
    // property that names its target entity, such as conversationId in IMessageTable.
    modelBuilder.lastRelationId(0, 0L);

    // BeBlacklistTable
    buildEntityBeBlacklistTable(modelBuilder);
    // ConversationTable
    buildEntityConversationTable(modelBuilder);
    // FollowTable
    buildEntityFollowTable(modelBuilder);
    // IMContactTable
    buildEntityIMContactTable(modelBuilder);
    // IMConversationLineTable
    buildEntityIMConversationLineTable(modelBuilder);
    // IMessageTable
    buildEntityIMessageTable(modelBuilder);
    // NoticeMessageTable
    buildEntityNoticeMessageTable(modelBuilder);
    // PublishDynamicPictureTable
    buildEntityPublishDynamicPictureTable(modelBuilder);
    // PublishDynamicTable
    buildEntityPublishDynamicTable(modelBuilder);
    // PublishDynamicTagTable
    buildEntityPublishDynamicTagTable(modelBuilder);
    // StickerPacksTable
    buildEntityStickerPacksTable(modelBuilder);
    // StickersTable
    buildEntityStickersTable(modelBuilder);
    // UsersContactTable
    buildEntityUsersContactTable(modelBuilder);
    // UsersStickersTable
    buildEntityUsersStickersTable(modelBuilder);

    // build() serializes only what the calls above declared. An entity whose method is not called
    // here would be missing from the model, even though builder() still registers its info
    // instance.
    return modelBuilder.build();
  }

  /**
   * BeBlacklistTable keys on id and indexes suid and ruid, with index ids 10 and 11.
   */
  private static void buildEntityBeBlacklistTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BeBlacklistTable");
    // The entity's own id is 10. lastPropertyId repeats the id and uid of mtime, the highest
    // property, so a new property here would start at 7.
    entityBuilder.id(10, 5463304906058854284L).lastPropertyId(6, 2823715198152596664L);
    entityBuilder.flags(1);
    // Each property call gives a name and a type code, then its id pair. Flags, where set, follow
    // the id, and indexed properties also get an index id pair that must be unique across the
    // whole model.
    entityBuilder.property("id", 6).id(1, 7200092803055704693L).flags(129);
    entityBuilder.property("suid", 5).id(2, 3172369562926938670L).flags(8).indexId(10, 2200624124975775812L);
    entityBuilder.property("ruid", 5).id(3, 7557824961765973121L).flags(8).indexId(11, 2941907576828081858L);
    entityBuilder.property("isBlack", 1).id(4, 5102104516109201858L);
    entityBuilder.property("createTime", 6).id(5, 2651694053866738021L);
    entityBuilder.property("mtime", 6).id(6, 2823715198152596664L);

    entityBuilder.entityDone();
  }

  /**
   * Unlike BeBlacklistTable, this entity's key property uses flags 1 rather than 129.
   * IMessageTable, NoticeMessageTable and the three PublishDynamic tables do the same.
   */
  private static void buildEntityConversationTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ConversationTable");
    // ConversationTable declares properties 1 to 17 with no gaps, so lastPropertyId points at
    // isTipsPublishDynamic, the seventeenth.
    entityBuilder.id(6, 8122478684790304408L).lastPropertyId(17, 1410764279010653826L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 610601194413218198L).flags(1);
    // session_id is the only indexed property in this entity. Its flags of 2080 match those on
    // msgId in IMessageTable and NoticeMessageTable.
    entityBuilder.property("session_id", 9).id(2, 6719547957327641426L).flags(2080).indexId(7, 675344984529901326L);
    entityBuilder.property("content", 9).id(3, 3400346126054107568L);
    entityBuilder.property("user_id", 5).id(4, 6126350775887598560L);
    entityBuilder.property("to_account", 5).id(5, 8575279113937029698L);
    entityBuilder.property("send_uid", 5).id(6, 4688415108678101010L);
    entityBuilder.property("send_status", 5).id(7, 9148716523513282191L);
    entityBuilder.property("unread_count", 6).id(8, 5571423170055594632L);
    entityBuilder.property("mtime", 6).id(9, 3850399423313125406L);
    entityBuilder.property("send_time", 6).id(10, 1425804035384886966L);
    entityBuilder.property("msg_type", 5).id(11, 9021963200622103773L);
    entityBuilder.property("msg_count", 6).id(12, 6877685099182571320L);
    entityBuilder.property("box_type", 5).id(13, 6643858626788849892L);
    entityBuilder.property("is_sticky", 1).id(14, 4618348918812641781L);
    entityBuilder.property("sticky_time", 6).id(15, 5964665390859327760L);
    entityBuilder.property("isRecall", 1).id(16, 5217887246415721959L);
    entityBuilder.property("isTipsPublishDynamic", 1).id(17, 1410764279010653826L);

    entityBuilder.entityDone();
  }

  /**
   * FollowTable has entity id 13 and indexes from_uid and to_uid, with index ids 15 and 16.
   */
  private static void buildEntityFollowTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FollowTable");
    // Twelve properties are declared with ids 1 to 12, ending at loginTime, whose id and uid this
    // lastPropertyId repeats.
    entityBuilder.id(13, 1977476137234858025L).lastPropertyId(12, 7845298981656978471L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 9045894988657425733L).flags(129);
    entityBuilder.property("from_uid", 6).id(2, 7159602135112599164L).flags(8).indexId(15, 3637724349578346812L);
    entityBuilder.property("to_uid", 6).id(3, 6425452688806346857L).flags(8).indexId(16, 835508778774153876L);
    entityBuilder.property("createTime", 6).id(4, 236819600478715048L);
    entityBuilder.property("isFollow", 1).id(5, 3378556809614312627L);
    entityBuilder.property("sex", 5).id(6, 64121115758368770L);
    entityBuilder.property("nickname", 9).id(7, 590341439789426840L);
    entityBuilder.property("UType", 5).id(8, 4548534408710830895L);
    entityBuilder.property("avatarUrl", 9).id(9, 4702337276341482522L);
    entityBuilder.property("birthday", 6).id(10, 5354004321950819198L);
    entityBuilder.property("signature", 9).id(11, 2215191009201964970L);
    entityBuilder.property("loginTime", 6).id(12, 7845298981656978471L);

    entityBuilder.entityDone();
  }

  private static void buildEntityIMContactTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMContactTable");
    // IMContactTable has seven properties and no index, so it adds nothing to the index id count.
    entityBuilder.id(5, 3425895697577589932L).lastPropertyId(7, 8288607850215768057L);
    entityBuilder.flags(1);
    // This entity keys on uid rather than id. The key still takes property id 1 and the same
    // flags, 129, as the other tables keyed that way.
    entityBuilder.property("uid", 6).id(1, 6993701766954598199L).flags(129);
    entityBuilder.property("sex", 5).id(2, 2567841734875063849L);
    entityBuilder.property("nickname", 9).id(3, 8858549211848318851L);
    entityBuilder.property("avatarUrl", 9).id(4, 8552732755905288757L);
    entityBuilder.property("birthday", 6).id(5, 1429340313367645233L);
    entityBuilder.property("UType", 5).id(6, 6752488782233544243L);
    entityBuilder.property("isMember", 1).id(7, 8288607850215768057L);

    entityBuilder.entityDone();
  }

  private static void buildEntityIMConversationLineTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMConversationLineTable");
    // IMConversationLineTable indexes sendUid and receiveUid, with index ids 5 and 6, and ends at
    // property 5, isDnd.
    entityBuilder.id(4, 8297396067324976061L).lastPropertyId(5, 1780330774888241007L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8480884585522520591L).flags(129);
    entityBuilder.property("sendUid", 5).id(2, 1010371659449335221L).flags(8).indexId(5, 1258485417300595681L);
    entityBuilder.property("receiveUid", 5).id(3, 3781336614924919090L).flags(8).indexId(6, 7182402480024638161L);
    entityBuilder.property("createTime", 6).id(4, 3055803697338463291L);
    entityBuilder.property("isDnd", 1).id(5, 1780330774888241007L);

    entityBuilder.entityDone();
  }

  private static void buildEntityIMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMessageTable");
    // IMessageTable uses property ids 1 through 35. lastPropertyId is 35 because realToAccount
    // holds id 35, even though conversationId, with id 34, is declared after it.
    entityBuilder.id(12, 4612453168975006300L).lastPropertyId(35, 1128911639508946986L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1343175352209324138L).flags(1);
    // msgId carries the same flags, 2080, as session_id in ConversationTable, and index id 13.
    entityBuilder.property("msgId", 9).id(2, 2525232324886217524L).flags(2080).indexId(13, 7803430209937947586L);
    entityBuilder.property("msgType", 5).id(3, 5612581537770572637L);
    entityBuilder.property("createTime", 6).id(4, 4197114674099335905L);
    entityBuilder.property("sendTime", 6).id(5, 6020062132456793109L);
    entityBuilder.property("content", 9).id(6, 1069606420671194104L);
    entityBuilder.property("fileUrl", 9).id(7, 7567232577669632916L);
    entityBuilder.property("localPath", 9).id(8, 6845529918178122975L);
    entityBuilder.property("ossPath", 9).id(9, 7563883157821068489L);
    entityBuilder.property("imgW", 5).id(10, 2675203447020750762L);
    entityBuilder.property("imgH", 5).id(11, 8869948404853169077L);
    entityBuilder.property("isGif", 1).id(12, 1441736278812505075L);
    entityBuilder.property("sender_uid", 5).id(13, 5352758303527257459L);
    entityBuilder.property("stickerId", 5).id(14, 7211884184495534066L);
    entityBuilder.property("stickerUri", 9).id(15, 3911482213854313056L);
    entityBuilder.property("stickerAnimatedUri", 9).id(16, 8390070628036243327L);
    entityBuilder.property("latitude", 8).id(17, 3740337716663947279L);
    entityBuilder.property("longitude", 8).id(18, 2986312271464935622L);
    entityBuilder.property("address", 9).id(19, 5080885898679325863L);
    entityBuilder.property("addressTitle", 9).id(20, 7938374016214863215L);
    entityBuilder.property("duration", 5).id(21, 5764480783661164300L);
    entityBuilder.property("fileSize", 6).id(22, 260754176838894232L);
    entityBuilder.property("voiceIsRead", 1).id(23, 1979766059854353133L);
    entityBuilder.property("isRead", 1).id(24, 8607858856738890500L);
    entityBuilder.property("isSend", 1).id(25, 6912844198506409998L);
    entityBuilder.property("status", 5).id(26, 8896860493155229606L);
    entityBuilder.property("packetId", 9).id(27, 4083122810941117932L);
    entityBuilder.property("msgIsRead", 1).id(28, 8959865769261406676L);
    entityBuilder.property("isRecall", 1).id(29, 2052862818047074476L);
    entityBuilder.property("giftId", 5).id(30, 6876661968283850391L);
    entityBuilder.property("giftTitle", 9).id(31, 12993129646258653L);
    entityBuilder.property("giftUrl", 9).id(32, 8681151639593783376L);
    entityBuilder.property("giftPrice", 5).id(33, 3359590235616030209L);
    // realToAccount takes id 35, while 34 belongs to the relation below, so property ids in this
    // entity do not follow the order of declaration.
    entityBuilder.property("realToAccount", 5).id(35, 1128911639508946986L);
    // The four-argument form names the target entity and the relation name. The target must match
    // the name given in buildEntityConversationTable exactly. Type code 11 appears only on such
    // target-naming properties in this model, and each one carries flags 1544 and its own index,
    // here 14.
    entityBuilder.property("conversationId", "ConversationTable", "conversation", 11).id(34, 80971912155986276L).flags(1544).indexId(14, 24220504392395050L);

    entityBuilder.entityDone();
  }

  private static void buildEntityNoticeMessageTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoticeMessageTable");
    // NoticeMessageTable has entity id 1 and one index, on msgId, which also uses index id 1.
    entityBuilder.id(1, 8620058556523568990L).lastPropertyId(12, 3336041065793862407L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2293148136467227823L).flags(1);
    entityBuilder.property("msgId", 9).id(2, 289492169227385663L).flags(2080).indexId(1, 3291378115236163339L);
    entityBuilder.property("fromUid", 5).id(3, 1606588594610975787L);
    entityBuilder.property("toUid", 5).id(4, 1324615022266886135L);
    entityBuilder.property("msgType", 5).id(5, 3167571735032574277L);
    entityBuilder.property("createTime", 6).id(6, 8859480671781700044L);
    entityBuilder.property("sendTime", 6).id(7, 263893151188065811L);
    entityBuilder.property("content", 9).id(8, 6395666491984135410L);
    entityBuilder.property("dynamicId", 5).id(9, 7052684390557410224L);
    entityBuilder.property("dynamicCommentId", 5).id(10, 7231085266215824664L);
    entityBuilder.property("image", 9).id(11, 7843332005268498858L);
    entityBuilder.property("isRead", 1).id(12, 3336041065793862407L);

    entityBuilder.entityDone();
  }

  private static void buildEntityPublishDynamicPictureTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PublishDynamicPictureTable");
    // PublishDynamicPictureTable has entity id 10's neighbour id 7 and ten properties, ending at
    // the dynamicId relation.
    entityBuilder.id(7, 9063170594301538304L).lastPropertyId(10, 839348061786264614L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3059945844228561148L).flags(1);
    entityBuilder.property("localPath", 9).id(2, 2252710168692388115L);
    // serverPath is indexed with flags 2048 and index id 8. No other property in the model uses
    // that flags value.
    entityBuilder.property("serverPath", 9).id(3, 4178247077599421492L).flags(2048).indexId(8, 8425586317585419931L);
    entityBuilder.property("size", 6).id(4, 3078765321666655714L);
    entityBuilder.property("width", 5).id(5, 4669599763143160699L);
    entityBuilder.property("height", 5).id(6, 16110299498151614L);
    entityBuilder.property("format", 9).id(7, 7095163900708297285L);
    entityBuilder.property("status", 5).id(8, 2163740499597898443L);
    entityBuilder.property("pathMd5", 9).id(9, 2065130642512459093L);
    // Links each picture row to a PublishDynamicTable row. PublishDynamicTagTable points at the
    // same target with the same relation name, but has its own property and index ids.
    entityBuilder.property("dynamicId", "PublishDynamicTable", "dynamic", 11).id(10, 839348061786264614L).flags(1544).indexId(9, 1918389052595255851L);

    entityBuilder.entityDone();
  }

  private static void buildEntityPublishDynamicTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PublishDynamicTable");
    // PublishDynamicTable has no indexed property of its own. The picture and tag tables that
    // point at it hold the indexes, 9 and 12.
    entityBuilder.id(8, 5955918347747094128L).lastPropertyId(16, 4415547224884907315L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6991410304999146053L).flags(1);
    entityBuilder.property("content", 9).id(2, 2513208557324442317L);
    entityBuilder.property("createTime", 6).id(3, 3041998502684871625L);
    entityBuilder.property("dynamicMoodId", 5).id(4, 9193861801817151755L);
    entityBuilder.property("pictureNum", 5).id(5, 7444243195293677139L);
    entityBuilder.property("releaseAddressTitle", 9).id(6, 217148694096950050L);
    entityBuilder.property("releaseAddress", 9).id(7, 630146399074043907L);
    entityBuilder.property("releaseCity", 9).id(8, 6527208527237279136L);
    entityBuilder.property("longitude", 8).id(9, 4800356018653516090L);
    entityBuilder.property("latitude", 8).id(10, 1118276258357917849L);
    entityBuilder.property("publicLocation", 5).id(11, 252021900733646348L);
    entityBuilder.property("type", 5).id(12, 9098427815360886849L);
    entityBuilder.property("publicType", 5).id(13, 6727520486245158322L);
    entityBuilder.property("status", 5).id(14, 460043167152309480L);
    entityBuilder.property("publish_id", 9).id(15, 2695405434070470685L);
    entityBuilder.property("user_id", 5).id(16, 4415547224884907315L);

    entityBuilder.entityDone();
  }

  private static void buildEntityPublishDynamicTagTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PublishDynamicTagTable");
    // PublishDynamicTagTable has only four properties, so lastPropertyId is the relation at id 4.
    entityBuilder.id(11, 1812686591590134055L).lastPropertyId(4, 7745725774872891949L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 170842710577117275L).flags(1);
    entityBuilder.property("tag_id", 5).id(2, 4925154241657394348L);
    entityBuilder.property("name", 9).id(3, 6006168786897295444L);
    // This relation index, 12, fills the gap between the IMessageTable indexes 13 and 14 and the
    // BeBlacklistTable indexes 10 and 11.
    entityBuilder.property("dynamicId", "PublishDynamicTable", "dynamic", 11).id(4, 7745725774872891949L).flags(1544).indexId(12, 2058586866034217015L);

    entityBuilder.entityDone();
  }

  private static void buildEntityStickerPacksTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickerPacksTable");
    // StickerPacksTable is the target of two relations, from StickersTable and UsersStickersTable,
    // but declares no relation or index itself.
    entityBuilder.id(9, 1226374052583103956L).lastPropertyId(10, 5317174847046559637L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6011743859764346853L).flags(129);
    entityBuilder.property("name", 9).id(2, 292875475216616459L);
    entityBuilder.property("artist", 9).id(3, 8588714715044693246L);
    entityBuilder.property("description", 9).id(4, 8660578929622398981L);
    entityBuilder.property("iconUrl", 9).id(5, 9060550297948699774L);
    entityBuilder.property("isDefault", 1).id(6, 5381179315420314825L);
    entityBuilder.property("isMember", 1).id(7, 4834822988885380255L);
    entityBuilder.property("mtime", 6).id(8, 6174747302371266673L);
    entityBuilder.property("coverUrl", 9).id(9, 3785391365082820038L);
    entityBuilder.property("isAnim", 1).id(10, 5317174847046559637L);

    entityBuilder.entityDone();
  }

  private static void buildEntityStickersTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StickersTable");
    // StickersTable has entity id 2, and its only index is the relation's, index id 2.
    entityBuilder.id(2, 6439593713893059709L).lastPropertyId(5, 566192229253591359L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4502758934648211319L).flags(129);
    entityBuilder.property("uri", 9).id(2, 4095603027129627696L);
    entityBuilder.property("animatedUri", 9).id(3, 6197999924678740908L);
    entityBuilder.property("title", 9).id(4, 711345029194852505L);
    // Ties each sticker to its pack. The name StickerPacksTable must match the entity name
    // declared in buildEntityStickerPacksTable.
    entityBuilder.property("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).id(5, 566192229253591359L).flags(1544).indexId(2, 8428056969315179315L);

    entityBuilder.entityDone();
  }

  private static void buildEntityUsersContactTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UsersContactTable");
    // UsersContactTable has thirteen properties and indexes fromUid and toUid, with index ids 3
    // and 4.
    entityBuilder.id(3, 8089785854837258487L).lastPropertyId(13, 3016910754508488283L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 5746114432651715321L).flags(129);
    entityBuilder.property("fromUid", 6).id(2, 5368907652025527219L).flags(8).indexId(3, 4455612749931261406L);
    entityBuilder.property("toUid", 6).id(3, 1900132469563745514L).flags(8).indexId(4, 4862979508349746000L);
    entityBuilder.property("createTime", 6).id(4, 366961780567547855L);
    entityBuilder.property("remark", 9).id(5, 3130283492484997258L);
    entityBuilder.property("friendFrom", 5).id(6, 5659504295790059607L);
    entityBuilder.property("isDelete", 1).id(7, 3162465304686113830L);
    entityBuilder.property("sex", 5).id(8, 3468148348553348407L);
    entityBuilder.property("nickname", 9).id(9, 7417563915536230045L);
    entityBuilder.property("UType", 5).id(10, 1080196729554852832L);
    entityBuilder.property("avatarUrl", 9).id(11, 1000138505119683656L);
    entityBuilder.property("birthday", 6).id(12, 1534288661586596457L);
    entityBuilder.property("signature", 9).id(13, 3016910754508488283L);

    entityBuilder.entityDone();
  }

  private static void buildEntityUsersStickersTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UsersStickersTable");
    // This is the entity with the highest id, 14, and its uid equals the one passed to
    // lastEntityId.
    entityBuilder.id(14, 1477769911600388554L).lastPropertyId(5, 7058034439400871967L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2675614414702877335L).flags(129);
    entityBuilder.property("usersId", 5).id(2, 3782123866551030730L);
    entityBuilder.property("createTime", 6).id(3, 4207870264842301736L);
    entityBuilder.property("mtime", 6).id(4, 4405177689391502270L);
    // Index 17 with this uid is the one lastIndexId names, so it is the newest index in the model.
    entityBuilder.property("stickerPacksId", "StickerPacksTable", "stickerPacks", 11).id(5, 7058034439400871967L).flags(1544).indexId(17, 8455891044067805069L);

    // Each entity method ends with entityDone before returning, so the next entity call in
    // getModel, or the final build(), starts with no entity left open.
    entityBuilder.entityDone();
  }
}
