-- Baza danych dostarczana z aplikacją (assets/lotto_pomocnik.db).
-- Buduje ją src/main/sql/build_db.py: python3 build_db.py lotto_pomocnik.sql lotto_pomocnik.db
--
-- Tabele mają kształt, jaki tworzy ORMLite 5.1 na Androidzie dla res/raw/ormlite_config.txt.
-- Daty są tekstem 'yyyy-MM-dd HH:mm:ss.000000' w czasie lokalnym (jak DateParser.getTextDateTimeSql),
-- wartości logiczne to 0/1, kwoty (BigDecimal) to tekst.
--
-- Losowania, liczby i wygrane poniżej to DANE PRZYKŁADOWE (zmyślone), nie prawdziwe wyniki.
-- Najwyższy updateNumber w tym pliku: 80 (serwer wysyła losowania o wyższych numerach).

PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('pl_PL');

CREATE TABLE `lotto_game` (`idGame` INTEGER , `name` VARCHAR , PRIMARY KEY (`idGame`) );
CREATE TABLE `lotto_draw` (`idDraw` INTEGER , `date` VARCHAR , `moonPhase` INTEGER , `drawNumber` INTEGER , `game_id` INTEGER , `updateNumber` INTEGER , PRIMARY KEY (`idDraw`) );
CREATE TABLE `lotto_drawn_number` (`idDrawnNumber` INTEGER , `number` INTEGER , `extra` SMALLINT , `draw_id` INTEGER , PRIMARY KEY (`idDrawnNumber`) );
CREATE TABLE `lotto_winnings_rank` (`idRank` INTEGER , `rank` INTEGER , `name` VARCHAR , `game_id` INTEGER , PRIMARY KEY (`idRank`) );
CREATE TABLE `lotto_winnings` (`idWinnings` INTEGER , `quantity` INTEGER , `amount` VARCHAR , `rank_id` INTEGER , `draw_id` INTEGER , PRIMARY KEY (`idWinnings`) );
CREATE TABLE `lotto_ticket` (`idTicket` INTEGER PRIMARY KEY AUTOINCREMENT , `date` VARCHAR , `status` INTEGER , `plus` SMALLINT , `game_id` INTEGER );
CREATE TABLE `lotto_ticket_number` (`idTicketNumber` INTEGER PRIMARY KEY AUTOINCREMENT , `number` INTEGER , `extra` SMALLINT , `ticket_id` INTEGER );
CREATE TABLE `user_activity` (`idUserActivity` INTEGER PRIMARY KEY AUTOINCREMENT , `appInstance` INTEGER , `date` VARCHAR , `name` VARCHAR , `imei` VARCHAR , `gsm` VARCHAR , `msisdn` VARCHAR , `sdk` INTEGER , `manufacturer` VARCHAR , `model` VARCHAR );
CREATE TABLE `user_friend_data` (`idUserFriendData` INTEGER PRIMARY KEY AUTOINCREMENT , `userImei` VARCHAR , `userMsisdn` VARCHAR , `friendMsisdn` VARCHAR , `friendName` VARCHAR , `date` VARCHAR , `appInstance` INTEGER );

-- Gry; identyfikatory są stałe w kodzie (logo, karty, serwer wysyła tylko idGame).
INSERT INTO lotto_game (idGame, name) VALUES (1, 'Lotto');
INSERT INTO lotto_game (idGame, name) VALUES (2, 'Lotto Plus');
INSERT INTO lotto_game (idGame, name) VALUES (3, 'Ekstra Pensja');
INSERT INTO lotto_game (idGame, name) VALUES (4, 'Multi Multi');
INSERT INTO lotto_game (idGame, name) VALUES (5, 'Mini Lotto');
INSERT INTO lotto_game (idGame, name) VALUES (6, 'Kaskada');

-- Stopnie wygranych; identyfikatory jak w Ticket*ResultActivity.getPrize (serwer wysyła tylko idRank).
-- Ekstra Pensja: 'trafione + liczba dodatkowa'; Multi Multi: 'trafione z obstawionych',
-- 'Plus: ...' gdy wśród trafionych jest liczba Plus.
-- Lotto
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (1, 1, '6 trafień', 1);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (2, 2, '5 trafień', 1);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (3, 3, '4 trafienia', 1);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (4, 4, '3 trafienia', 1);
-- Lotto Plus
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (5, 1, '6 trafień', 2);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (6, 2, '5 trafień', 2);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (7, 3, '4 trafienia', 2);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (8, 4, '3 trafienia', 2);
-- Ekstra Pensja
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (9, 1, '5 + 1', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (10, 2, '5 + 0', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (11, 3, '4 + 1', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (12, 4, '4 + 0', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (13, 5, '3 + 1', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (14, 6, '3 + 0', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (15, 7, '2 + 1', 3);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (16, 8, '2 + 0', 3);
-- Multi Multi
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (17, 1, '10 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (18, 2, '9 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (19, 3, '8 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (20, 4, '7 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (21, 5, '6 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (22, 6, '5 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (23, 7, '4 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (24, 8, '9 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (25, 9, '8 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (26, 10, '7 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (27, 11, '6 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (28, 12, '5 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (29, 13, '4 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (30, 14, '8 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (31, 15, '7 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (32, 16, '6 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (33, 17, '5 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (34, 18, '4 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (35, 19, '7 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (36, 20, '6 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (37, 21, '5 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (38, 22, '4 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (39, 23, '3 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (40, 24, '6 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (41, 25, '5 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (42, 26, '4 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (43, 27, '3 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (44, 28, '5 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (45, 29, '4 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (46, 30, '3 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (47, 31, '4 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (48, 32, '3 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (49, 33, '2 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (50, 34, '3 z 3', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (51, 35, '2 z 3', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (52, 36, '2 z 2', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (53, 37, '1 z 1', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (54, 38, 'Plus: 10 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (55, 39, 'Plus: 9 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (56, 40, 'Plus: 8 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (57, 41, 'Plus: 7 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (58, 42, 'Plus: 6 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (59, 43, 'Plus: 5 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (60, 44, 'Plus: 4 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (61, 45, 'Plus: 3 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (62, 46, 'Plus: 2 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (63, 47, 'Plus: 1 z 10', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (64, 48, 'Plus: 9 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (65, 49, 'Plus: 8 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (66, 50, 'Plus: 7 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (67, 51, 'Plus: 6 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (68, 52, 'Plus: 5 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (69, 53, 'Plus: 4 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (70, 54, 'Plus: 3 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (71, 55, 'Plus: 2 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (72, 56, 'Plus: 1 z 9', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (73, 57, 'Plus: 8 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (74, 58, 'Plus: 7 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (75, 59, 'Plus: 6 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (76, 60, 'Plus: 5 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (77, 61, 'Plus: 4 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (78, 62, 'Plus: 3 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (79, 63, 'Plus: 2 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (80, 64, 'Plus: 1 z 8', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (81, 65, 'Plus: 7 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (82, 66, 'Plus: 6 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (83, 67, 'Plus: 5 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (84, 68, 'Plus: 4 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (85, 69, 'Plus: 3 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (86, 70, 'Plus: 2 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (87, 71, 'Plus: 1 z 7', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (88, 72, 'Plus: 6 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (89, 73, 'Plus: 5 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (90, 74, 'Plus: 4 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (91, 75, 'Plus: 3 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (92, 76, 'Plus: 2 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (93, 77, 'Plus: 1 z 6', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (94, 78, 'Plus: 5 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (95, 79, 'Plus: 4 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (96, 80, 'Plus: 3 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (97, 81, 'Plus: 2 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (98, 82, 'Plus: 1 z 5', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (99, 83, 'Plus: 4 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (100, 84, 'Plus: 3 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (101, 85, 'Plus: 2 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (102, 86, 'Plus: 1 z 4', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (103, 87, 'Plus: 3 z 3', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (104, 88, 'Plus: 2 z 3', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (105, 89, 'Plus: 1 z 3', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (106, 90, 'Plus: 2 z 2', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (107, 91, 'Plus: 1 z 2', 4);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (108, 92, 'Plus: 1 z 1', 4);
-- Mini Lotto
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (109, 1, '5 trafień', 5);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (110, 2, '4 trafienia', 5);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (111, 3, '3 trafienia', 5);
-- Kaskada
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (112, 1, '12 trafień', 6);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (113, 2, '11 trafień', 6);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (114, 3, '10 trafień', 6);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (115, 4, '9 trafień', 6);
INSERT INTO lotto_winnings_rank (idRank, rank, name, game_id) VALUES (116, 5, '8 trafień', 6);

-- Przykładowe losowania, od najstarszego. Każde: wiersz lotto_draw, wylosowane liczby
-- (extra = 1: liczba dodatkowa Ekstra Pensji / liczba Plus w Multi Multi) i wygrane.
-- moonPhase: 1 I kwadra, 2 pełnia, 3 III kwadra, 4 nów (najbliższa główna faza).

-- Lotto, 2025-01-14 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (1, '2025-01-14 21:40:00.000000', 2, 7126, 1, 1);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (1, 1, 0, 1), (2, 30, 0, 1), (3, 31, 0, 1), (4, 41, 0, 1), (5, 44, 0, 1), (6, 48, 0, 1);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1, 0, '0.0', 1, 1), (2, 33, '8601.81', 2, 1), (3, 1422, '210.88', 3, 1), (4, 43268, '24.0', 4, 1);

-- Lotto Plus, 2025-01-14 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (2, '2025-01-14 21:40:00.000000', 2, 2476, 2, 2);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (7, 13, 0, 2), (8, 27, 0, 2), (9, 30, 0, 2), (10, 42, 0, 2), (11, 47, 0, 2), (12, 49, 0, 2);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (5, 0, '1000000.0', 5, 2), (6, 24, '5686.84', 6, 2), (7, 1285, '97.15', 7, 2), (8, 34374, '10.0', 8, 2);

-- Ekstra Pensja, 2025-01-15 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (3, '2025-01-15 21:40:00.000000', 2, 1994, 3, 3);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (13, 10, 0, 3), (14, 14, 0, 3), (15, 16, 0, 3), (16, 18, 0, 3), (17, 30, 0, 3), (18, 1, 1, 3);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (9, 0, '1200000.0', 9, 3), (10, 2, '20000.0', 10, 3), (11, 14, '500.0', 11, 3), (12, 48, '200.0', 12, 3),
    (13, 284, '50.0', 13, 3), (14, 1086, '20.0', 14, 3), (15, 2097, '10.0', 15, 3), (16, 9124, '4.0', 16, 3);

-- Multi Multi, 2025-01-16 14:00 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (4, '2025-01-16 14:00:00.000000', 2, 31270, 4, 4);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (19, 3, 0, 4), (20, 4, 0, 4), (21, 8, 0, 4), (22, 9, 0, 4), (23, 14, 0, 4),
    (24, 20, 0, 4), (25, 25, 0, 4), (26, 35, 0, 4), (27, 38, 0, 4), (28, 40, 0, 4),
    (29, 46, 0, 4), (30, 52, 0, 4), (31, 55, 0, 4), (32, 64, 0, 4), (33, 65, 0, 4),
    (34, 67, 0, 4), (35, 72, 0, 4), (36, 74, 1, 4), (37, 78, 0, 4), (38, 79, 0, 4);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (17, 0, '1600000.0', 17, 4), (18, 0, '29000.0', 18, 4), (19, 6, '1300.0', 19, 4), (20, 72, '110.0', 20, 4),
    (21, 641, '16.0', 21, 4), (22, 2520, '3.0', 22, 4), (23, 6850, '2.0', 23, 4), (24, 0, '290000.0', 24, 4),
    (25, 1, '6400.0', 25, 4), (26, 25, '350.0', 26, 4), (27, 243, '36.0', 27, 4), (28, 1819, '6.0', 28, 4),
    (29, 5687, '2.0', 29, 4), (30, 0, '58000.0', 30, 4), (31, 6, '1600.0', 31, 4), (32, 98, '110.0', 32, 4),
    (33, 709, '14.0', 33, 4), (34, 3193, '3.0', 34, 4), (35, 0, '10000.0', 35, 4), (36, 38, '340.0', 36, 4),
    (37, 481, '29.0', 37, 4), (38, 1864, '5.0', 38, 4), (39, 5098, '2.0', 39, 4), (40, 6, '2400.0', 40, 4),
    (41, 114, '100.0', 41, 4), (42, 1407, '11.0', 42, 4), (43, 3180, '2.0', 43, 4), (44, 20, '650.0', 44, 4),
    (45, 530, '34.0', 45, 4), (46, 4472, '5.0', 46, 4), (47, 144, '140.0', 47, 4), (48, 1224, '10.0', 48, 4),
    (49, 11518, '2.0', 49, 4), (50, 689, '45.0', 50, 4), (51, 6016, '5.0', 51, 4), (52, 3257, '21.0', 52, 4),
    (53, 12355, '5.0', 53, 4), (54, 0, '2500000.0', 54, 4), (55, 0, '47000.0', 55, 4), (56, 0, '2200.0', 56, 4),
    (57, 8, '200.0', 57, 4), (58, 44, '31.0', 58, 4), (59, 153, '7.0', 59, 4), (60, 261, '4.0', 60, 4),
    (61, 309, '2.0', 61, 4), (62, 446, '2.0', 62, 4), (63, 81, '6.0', 63, 4), (64, 0, '460000.0', 64, 4),
    (65, 0, '11000.0', 65, 4), (66, 2, '620.0', 66, 4), (67, 16, '68.0', 67, 4), (68, 81, '13.0', 68, 4),
    (69, 193, '4.0', 69, 4), (70, 562, '2.0', 70, 4), (71, 492, '2.0', 71, 4), (72, 115, '5.0', 72, 4),
    (73, 0, '94000.0', 73, 4), (74, 0, '2700.0', 74, 4), (75, 8, '200.0', 75, 4), (76, 51, '28.0', 76, 4),
    (77, 214, '7.0', 77, 4), (78, 506, '2.0', 78, 4), (79, 306, '2.0', 79, 4), (80, 200, '5.0', 80, 4),
    (81, 0, '18000.0', 81, 4), (82, 3, '670.0', 82, 4), (83, 25, '62.0', 83, 4), (84, 106, '12.0', 84, 4),
    (85, 372, '5.0', 85, 4), (86, 371, '2.0', 86, 4), (87, 193, '5.0', 87, 4), (88, 0, '4600.0', 88, 4),
    (89, 8, '210.0', 89, 4), (90, 92, '26.0', 90, 4), (91, 192, '6.0', 91, 4), (92, 430, '3.0', 92, 4),
    (93, 192, '5.0', 93, 4), (94, 2, '1300.0', 94, 4), (95, 31, '75.0', 95, 4), (96, 163, '13.0', 96, 4),
    (97, 438, '4.0', 97, 4), (98, 302, '5.0', 98, 4), (99, 7, '340.0', 99, 4), (100, 69, '29.0', 100, 4),
    (101, 288, '8.0', 101, 4), (102, 223, '6.0', 102, 4), (103, 24, '130.0', 103, 4), (104, 216, '17.0', 104, 4),
    (105, 354, '8.0', 105, 4), (106, 89, '63.0', 106, 4), (107, 233, '13.0', 107, 4), (108, 155, '45.0', 108, 4);

-- Mini Lotto, 2025-01-17 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (5, '2025-01-17 21:40:00.000000', 2, 14666, 5, 5);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (39, 4, 0, 5), (40, 12, 0, 5), (41, 14, 0, 5), (42, 31, 0, 5), (43, 38, 0, 5);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (109, 0, '0.0', 109, 5), (110, 613, '414.64', 110, 5), (111, 10301, '16.92', 111, 5);

-- Kaskada, 2025-01-18 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (6, '2025-01-18 21:40:00.000000', 3, 5645, 6, 6);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (44, 1, 0, 6), (45, 3, 0, 6), (46, 8, 0, 6), (47, 9, 0, 6), (48, 10, 0, 6), (49, 11, 0, 6),
    (50, 12, 0, 6), (51, 15, 0, 6), (52, 18, 0, 6), (53, 21, 0, 6), (54, 23, 0, 6), (55, 24, 0, 6);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (112, 0, '0.0', 112, 6), (113, 7, '1042.23', 113, 6), (114, 24, '215.84', 114, 6), (115, 497, '23.28', 115, 6),
    (116, 6575, '4.0', 116, 6);

-- Lotto, 2025-03-20 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (7, '2025-03-20 21:40:00.000000', 3, 7154, 1, 7);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (56, 11, 0, 7), (57, 22, 0, 7), (58, 25, 0, 7), (59, 33, 0, 7), (60, 35, 0, 7), (61, 49, 0, 7);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (117, 0, '0.0', 1, 7), (118, 59, '8585.16', 2, 7), (119, 2520, '177.21', 3, 7), (120, 42277, '24.0', 4, 7);

-- Lotto Plus, 2025-03-20 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (8, '2025-03-20 21:40:00.000000', 3, 2504, 2, 8);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (62, 1, 0, 8), (63, 3, 0, 8), (64, 19, 0, 8), (65, 30, 0, 8), (66, 45, 0, 8), (67, 49, 0, 8);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (121, 0, '1000000.0', 5, 8), (122, 17, '3550.42', 6, 8), (123, 842, '82.69', 7, 8), (124, 18776, '10.0', 8, 8);

-- Ekstra Pensja, 2025-03-21 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (9, '2025-03-21 21:40:00.000000', 3, 2059, 3, 9);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (68, 3, 0, 9), (69, 11, 0, 9), (70, 16, 0, 9), (71, 29, 0, 9), (72, 32, 0, 9), (73, 2, 1, 9);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (125, 0, '1200000.0', 9, 9), (126, 1, '20000.0', 10, 9), (127, 3, '500.0', 11, 9), (128, 50, '200.0', 12, 9),
    (129, 196, '50.0', 13, 9), (130, 964, '20.0', 14, 9), (131, 1822, '10.0', 15, 9), (132, 10350, '4.0', 16, 9);

-- Multi Multi, 2025-03-22 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (10, '2025-03-22 21:40:00.000000', 3, 31401, 4, 10);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (74, 5, 0, 10), (75, 6, 0, 10), (76, 7, 0, 10), (77, 8, 1, 10), (78, 9, 0, 10),
    (79, 10, 0, 10), (80, 12, 0, 10), (81, 15, 0, 10), (82, 20, 0, 10), (83, 23, 0, 10),
    (84, 31, 0, 10), (85, 44, 0, 10), (86, 49, 0, 10), (87, 52, 0, 10), (88, 56, 0, 10),
    (89, 57, 0, 10), (90, 60, 0, 10), (91, 61, 0, 10), (92, 75, 0, 10), (93, 77, 0, 10);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (133, 0, '1600000.0', 17, 10), (134, 0, '29000.0', 18, 10), (135, 6, '1300.0', 19, 10), (136, 78, '110.0', 20, 10),
    (137, 338, '16.0', 21, 10), (138, 2722, '3.0', 22, 10), (139, 7349, '2.0', 23, 10), (140, 0, '290000.0', 24, 10),
    (141, 1, '6400.0', 25, 10), (142, 22, '350.0', 26, 10), (143, 270, '36.0', 27, 10), (144, 1363, '6.0', 28, 10),
    (145, 4323, '2.0', 29, 10), (146, 0, '58000.0', 30, 10), (147, 8, '1600.0', 31, 10), (148, 109, '110.0', 32, 10),
    (149, 791, '14.0', 33, 10), (150, 2487, '3.0', 34, 10), (151, 1, '10000.0', 35, 10), (152, 22, '340.0', 36, 10),
    (153, 354, '29.0', 37, 10), (154, 2913, '5.0', 38, 10), (155, 7745, '2.0', 39, 10), (156, 6, '2400.0', 40, 10),
    (157, 135, '100.0', 41, 10), (158, 935, '11.0', 42, 10), (159, 3877, '2.0', 43, 10), (160, 20, '650.0', 44, 10),
    (161, 628, '34.0', 45, 10), (162, 2307, '5.0', 46, 10), (163, 155, '140.0', 47, 10), (164, 2089, '10.0', 48, 10),
    (165, 6466, '2.0', 49, 10), (166, 657, '45.0', 50, 10), (167, 5513, '5.0', 51, 10), (168, 2922, '21.0', 52, 10),
    (169, 13666, '5.0', 53, 10), (170, 0, '2500000.0', 54, 10), (171, 0, '47000.0', 55, 10), (172, 0, '2200.0', 56, 10),
    (173, 8, '200.0', 57, 10), (174, 53, '31.0', 58, 10), (175, 178, '7.0', 59, 10), (176, 294, '4.0', 60, 10),
    (177, 597, '2.0', 61, 10), (178, 470, '2.0', 62, 10), (179, 90, '6.0', 63, 10), (180, 0, '460000.0', 64, 10),
    (181, 0, '11000.0', 65, 10), (182, 2, '620.0', 66, 10), (183, 22, '68.0', 67, 10), (184, 93, '13.0', 68, 10),
    (185, 245, '4.0', 69, 10), (186, 578, '2.0', 70, 10), (187, 326, '2.0', 71, 10), (188, 86, '5.0', 72, 10),
    (189, 0, '94000.0', 73, 10), (190, 0, '2700.0', 74, 10), (191, 9, '200.0', 75, 10), (192, 47, '28.0', 76, 10),
    (193, 174, '7.0', 77, 10), (194, 303, '2.0', 78, 10), (195, 386, '2.0', 79, 10), (196, 110, '5.0', 80, 10),
    (197, 0, '18000.0', 81, 10), (198, 2, '670.0', 82, 10), (199, 27, '62.0', 83, 10), (200, 90, '12.0', 84, 10),
    (201, 349, '5.0', 85, 10), (202, 417, '2.0', 86, 10), (203, 209, '5.0', 87, 10), (204, 0, '4600.0', 88, 10),
    (205, 5, '210.0', 89, 10), (206, 68, '26.0', 90, 10), (207, 213, '6.0', 91, 10), (208, 412, '3.0', 92, 10),
    (209, 300, '5.0', 93, 10), (210, 1, '1300.0', 94, 10), (211, 24, '75.0', 95, 10), (212, 107, '13.0', 96, 10),
    (213, 260, '4.0', 97, 10), (214, 159, '5.0', 98, 10), (215, 7, '340.0', 99, 10), (216, 51, '29.0', 100, 10),
    (217, 334, '8.0', 101, 10), (218, 211, '6.0', 102, 10), (219, 21, '130.0', 103, 10), (220, 102, '17.0', 104, 10),
    (221, 277, '8.0', 105, 10), (222, 83, '63.0', 106, 10), (223, 217, '13.0', 107, 10), (224, 100, '45.0', 108, 10);

-- Mini Lotto, 2025-03-23 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (11, '2025-03-23 21:40:00.000000', 3, 14731, 5, 11);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (94, 16, 0, 11), (95, 17, 0, 11), (96, 25, 0, 11), (97, 31, 0, 11), (98, 36, 0, 11);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (225, 1, '103165.95', 109, 11), (226, 281, '379.72', 110, 11), (227, 13102, '22.84', 111, 11);

-- Kaskada, 2025-03-24 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (12, '2025-03-24 21:40:00.000000', 3, 5775, 6, 12);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (99, 6, 0, 12), (100, 9, 0, 12), (101, 10, 0, 12), (102, 11, 0, 12), (103, 14, 0, 12), (104, 15, 0, 12),
    (105, 16, 0, 12), (106, 17, 0, 12), (107, 18, 0, 12), (108, 19, 0, 12), (109, 20, 0, 12), (110, 23, 0, 12);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (228, 0, '0.0', 112, 12), (229, 9, '900.48', 113, 12), (230, 41, '119.59', 114, 12), (231, 627, '30.19', 115, 12),
    (232, 4283, '4.0', 116, 12);

-- Lotto, 2025-06-21 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (13, '2025-06-21 21:40:00.000000', 3, 7194, 1, 13);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (111, 5, 0, 13), (112, 7, 0, 13), (113, 22, 0, 13), (114, 34, 0, 13), (115, 48, 0, 13), (116, 49, 0, 13);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (233, 0, '0.0', 1, 13), (234, 44, '5251.02', 2, 13), (235, 1708, '221.55', 3, 13), (236, 56327, '24.0', 4, 13);

-- Lotto Plus, 2025-06-21 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (14, '2025-06-21 21:40:00.000000', 3, 2544, 2, 14);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (117, 7, 0, 14), (118, 8, 0, 14), (119, 9, 0, 14), (120, 11, 0, 14), (121, 16, 0, 14), (122, 44, 0, 14);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (237, 0, '1000000.0', 5, 14), (238, 16, '3726.03', 6, 14), (239, 1426, '93.21', 7, 14), (240, 31137, '10.0', 8, 14);

-- Ekstra Pensja, 2025-06-22 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (15, '2025-06-22 21:40:00.000000', 4, 2152, 3, 15);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (123, 3, 0, 15), (124, 17, 0, 15), (125, 20, 0, 15), (126, 28, 0, 15), (127, 33, 0, 15), (128, 2, 1, 15);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (241, 0, '1200000.0', 9, 15), (242, 1, '20000.0', 10, 15), (243, 4, '500.0', 11, 15), (244, 47, '200.0', 12, 15),
    (245, 137, '50.0', 13, 15), (246, 1180, '20.0', 14, 15), (247, 2626, '10.0', 15, 15), (248, 11623, '4.0', 16, 15);

-- Multi Multi, 2025-06-23 14:00 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (16, '2025-06-23 14:00:00.000000', 4, 31586, 4, 16);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (129, 2, 0, 16), (130, 7, 0, 16), (131, 8, 0, 16), (132, 10, 0, 16), (133, 17, 0, 16),
    (134, 24, 1, 16), (135, 28, 0, 16), (136, 33, 0, 16), (137, 36, 0, 16), (138, 41, 0, 16),
    (139, 44, 0, 16), (140, 46, 0, 16), (141, 51, 0, 16), (142, 52, 0, 16), (143, 55, 0, 16),
    (144, 56, 0, 16), (145, 60, 0, 16), (146, 63, 0, 16), (147, 75, 0, 16), (148, 77, 0, 16);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (249, 0, '1600000.0', 17, 16), (250, 0, '29000.0', 18, 16), (251, 3, '1300.0', 19, 16), (252, 46, '110.0', 20, 16),
    (253, 632, '16.0', 21, 16), (254, 1406, '3.0', 22, 16), (255, 4585, '2.0', 23, 16), (256, 0, '290000.0', 24, 16),
    (257, 1, '6400.0', 25, 16), (258, 15, '350.0', 26, 16), (259, 199, '36.0', 27, 16), (260, 1041, '6.0', 28, 16),
    (261, 6027, '2.0', 29, 16), (262, 0, '58000.0', 30, 16), (263, 4, '1600.0', 31, 16), (264, 63, '110.0', 32, 16),
    (265, 530, '14.0', 33, 16), (266, 3733, '3.0', 34, 16), (267, 1, '10000.0', 35, 16), (268, 23, '340.0', 36, 16),
    (269, 359, '29.0', 37, 16), (270, 2142, '5.0', 38, 16), (271, 8397, '2.0', 39, 16), (272, 3, '2400.0', 40, 16),
    (273, 83, '100.0', 41, 16), (274, 776, '11.0', 42, 16), (275, 5997, '2.0', 43, 16), (276, 28, '650.0', 44, 16),
    (277, 659, '34.0', 45, 16), (278, 3358, '5.0', 46, 16), (279, 80, '140.0', 47, 16), (280, 1367, '10.0', 48, 16),
    (281, 9207, '2.0', 49, 16), (282, 477, '45.0', 50, 16), (283, 5561, '5.0', 51, 16), (284, 1691, '21.0', 52, 16),
    (285, 10442, '5.0', 53, 16), (286, 0, '2500000.0', 54, 16), (287, 0, '47000.0', 55, 16), (288, 0, '2200.0', 56, 16),
    (289, 6, '200.0', 57, 16), (290, 43, '31.0', 58, 16), (291, 154, '7.0', 59, 16), (292, 493, '4.0', 60, 16),
    (293, 399, '2.0', 61, 16), (294, 307, '2.0', 62, 16), (295, 70, '6.0', 63, 16), (296, 0, '460000.0', 64, 16),
    (297, 0, '11000.0', 65, 16), (298, 2, '620.0', 66, 16), (299, 21, '68.0', 67, 16), (300, 117, '13.0', 68, 16),
    (301, 264, '4.0', 69, 16), (302, 555, '2.0', 70, 16), (303, 343, '2.0', 71, 16), (304, 122, '5.0', 72, 16),
    (305, 0, '94000.0', 73, 16), (306, 0, '2700.0', 74, 16), (307, 10, '200.0', 75, 16), (308, 35, '28.0', 76, 16),
    (309, 199, '7.0', 77, 16), (310, 322, '2.0', 78, 16), (311, 464, '2.0', 79, 16), (312, 155, '5.0', 80, 16),
    (313, 0, '18000.0', 81, 16), (314, 3, '670.0', 82, 16), (315, 19, '62.0', 83, 16), (316, 92, '12.0', 84, 16),
    (317, 329, '5.0', 85, 16), (318, 332, '2.0', 86, 16), (319, 160, '5.0', 87, 16), (320, 0, '4600.0', 88, 16),
    (321, 9, '210.0', 89, 16), (322, 77, '26.0', 90, 16), (323, 230, '6.0', 91, 16), (324, 411, '3.0', 92, 16),
    (325, 161, '5.0', 93, 16), (326, 1, '1300.0', 94, 16), (327, 20, '75.0', 95, 16), (328, 200, '13.0', 96, 16),
    (329, 381, '4.0', 97, 16), (330, 292, '5.0', 98, 16), (331, 5, '340.0', 99, 16), (332, 95, '29.0', 100, 16),
    (333, 220, '8.0', 101, 16), (334, 280, '6.0', 102, 16), (335, 17, '130.0', 103, 16), (336, 115, '17.0', 104, 16),
    (337, 188, '8.0', 105, 16), (338, 66, '63.0', 106, 16), (339, 141, '13.0', 107, 16), (340, 92, '45.0', 108, 16);

-- Mini Lotto, 2025-06-24 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (17, '2025-06-24 21:40:00.000000', 4, 14824, 5, 17);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (149, 18, 0, 17), (150, 25, 0, 17), (151, 26, 0, 17), (152, 28, 0, 17), (153, 41, 0, 17);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (341, 2, '101717.75', 109, 17), (342, 206, '405.59', 110, 17), (343, 11951, '18.08', 111, 17);

-- Kaskada, 2025-06-25 14:00 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (18, '2025-06-25 14:00:00.000000', 4, 5960, 6, 18);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (154, 4, 0, 18), (155, 6, 0, 18), (156, 7, 0, 18), (157, 8, 0, 18), (158, 9, 0, 18), (159, 11, 0, 18),
    (160, 13, 0, 18), (161, 14, 0, 18), (162, 16, 0, 18), (163, 18, 0, 18), (164, 20, 0, 18), (165, 21, 0, 18);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (344, 0, '0.0', 112, 18), (345, 8, '2133.62', 113, 18), (346, 29, '222.29', 114, 18), (347, 527, '40.96', 115, 18),
    (348, 3733, '4.0', 116, 18);

-- Lotto, 2025-08-12 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (19, '2025-08-12 21:40:00.000000', 3, 7216, 1, 19);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (166, 1, 0, 19), (167, 11, 0, 19), (168, 20, 0, 19), (169, 32, 0, 19), (170, 44, 0, 19), (171, 48, 0, 19);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (349, 0, '0.0', 1, 19), (350, 58, '7235.38', 2, 19), (351, 3499, '256.02', 3, 19), (352, 33618, '24.0', 4, 19);

-- Lotto Plus, 2025-08-12 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (20, '2025-08-12 21:40:00.000000', 3, 2566, 2, 20);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (172, 7, 0, 20), (173, 9, 0, 20), (174, 32, 0, 20), (175, 33, 0, 20), (176, 42, 0, 20), (177, 45, 0, 20);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (353, 0, '1000000.0', 5, 20), (354, 10, '4621.87', 6, 20), (355, 1224, '88.22', 7, 20), (356, 20984, '10.0', 8, 20);

-- Ekstra Pensja, 2025-08-13 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (21, '2025-08-13 21:40:00.000000', 3, 2204, 3, 21);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (178, 2, 0, 21), (179, 16, 0, 21), (180, 17, 0, 21), (181, 27, 0, 21), (182, 29, 0, 21), (183, 4, 1, 21);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (357, 0, '1200000.0', 9, 21), (358, 0, '20000.0', 10, 21), (359, 3, '500.0', 11, 21), (360, 59, '200.0', 12, 21),
    (361, 172, '50.0', 13, 21), (362, 880, '20.0', 14, 21), (363, 2781, '10.0', 15, 21), (364, 10748, '4.0', 16, 21);

-- Multi Multi, 2025-08-14 14:00 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (22, '2025-08-14 14:00:00.000000', 3, 31690, 4, 22);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (184, 1, 0, 22), (185, 2, 0, 22), (186, 4, 0, 22), (187, 12, 1, 22), (188, 17, 0, 22),
    (189, 21, 0, 22), (190, 23, 0, 22), (191, 24, 0, 22), (192, 26, 0, 22), (193, 29, 0, 22),
    (194, 38, 0, 22), (195, 39, 0, 22), (196, 45, 0, 22), (197, 46, 0, 22), (198, 48, 0, 22),
    (199, 49, 0, 22), (200, 54, 0, 22), (201, 59, 0, 22), (202, 66, 0, 22), (203, 77, 0, 22);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (365, 0, '1600000.0', 17, 22), (366, 0, '29000.0', 18, 22), (367, 5, '1300.0', 19, 22), (368, 40, '110.0', 20, 22),
    (369, 338, '16.0', 21, 22), (370, 2125, '3.0', 22, 22), (371, 4894, '2.0', 23, 22), (372, 0, '290000.0', 24, 22),
    (373, 1, '6400.0', 25, 22), (374, 27, '350.0', 26, 22), (375, 184, '36.0', 27, 22), (376, 1136, '6.0', 28, 22),
    (377, 6058, '2.0', 29, 22), (378, 0, '58000.0', 30, 22), (379, 4, '1600.0', 31, 22), (380, 88, '110.0', 32, 22),
    (381, 976, '14.0', 33, 22), (382, 4497, '3.0', 34, 22), (383, 1, '10000.0', 35, 22), (384, 23, '340.0', 36, 22),
    (385, 396, '29.0', 37, 22), (386, 2142, '5.0', 38, 22), (387, 6678, '2.0', 39, 22), (388, 3, '2400.0', 40, 22),
    (389, 148, '100.0', 41, 22), (390, 741, '11.0', 42, 22), (391, 5630, '2.0', 43, 22), (392, 31, '650.0', 44, 22),
    (393, 425, '34.0', 45, 22), (394, 4485, '5.0', 46, 22), (395, 74, '140.0', 47, 22), (396, 1651, '10.0', 48, 22),
    (397, 8311, '2.0', 49, 22), (398, 672, '45.0', 50, 22), (399, 5066, '5.0', 51, 22), (400, 1782, '21.0', 52, 22),
    (401, 9723, '5.0', 53, 22), (402, 0, '2500000.0', 54, 22), (403, 0, '47000.0', 55, 22), (404, 0, '2200.0', 56, 22),
    (405, 4, '200.0', 57, 22), (406, 25, '31.0', 58, 22), (407, 201, '7.0', 59, 22), (408, 368, '4.0', 60, 22),
    (409, 379, '2.0', 61, 22), (410, 248, '2.0', 62, 22), (411, 123, '6.0', 63, 22), (412, 0, '460000.0', 64, 22),
    (413, 0, '11000.0', 65, 22), (414, 1, '620.0', 66, 22), (415, 17, '68.0', 67, 22), (416, 122, '13.0', 68, 22),
    (417, 251, '4.0', 69, 22), (418, 541, '2.0', 70, 22), (419, 422, '2.0', 71, 22), (420, 179, '5.0', 72, 22),
    (421, 0, '94000.0', 73, 22), (422, 0, '2700.0', 74, 22), (423, 10, '200.0', 75, 22), (424, 46, '28.0', 76, 22),
    (425, 228, '7.0', 77, 22), (426, 314, '2.0', 78, 22), (427, 513, '2.0', 79, 22), (428, 199, '5.0', 80, 22),
    (429, 0, '18000.0', 81, 22), (430, 1, '670.0', 82, 22), (431, 25, '62.0', 83, 22), (432, 143, '12.0', 84, 22),
    (433, 282, '5.0', 85, 22), (434, 249, '2.0', 86, 22), (435, 156, '5.0', 87, 22), (436, 0, '4600.0', 88, 22),
    (437, 9, '210.0', 89, 22), (438, 46, '26.0', 90, 22), (439, 179, '6.0', 91, 22), (440, 469, '3.0', 92, 22),
    (441, 150, '5.0', 93, 22), (442, 1, '1300.0', 94, 22), (443, 18, '75.0', 95, 22), (444, 118, '13.0', 96, 22),
    (445, 360, '4.0', 97, 22), (446, 304, '5.0', 98, 22), (447, 10, '340.0', 99, 22), (448, 59, '29.0', 100, 22),
    (449, 343, '8.0', 101, 22), (450, 336, '6.0', 102, 22), (451, 25, '130.0', 103, 22), (452, 171, '17.0', 104, 22),
    (453, 301, '8.0', 105, 22), (454, 49, '63.0', 106, 22), (455, 181, '13.0', 107, 22), (456, 157, '45.0', 108, 22);

-- Multi Multi, 2025-08-14 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (23, '2025-08-14 21:40:00.000000', 3, 31691, 4, 23);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (204, 3, 0, 23), (205, 5, 0, 23), (206, 6, 0, 23), (207, 8, 0, 23), (208, 9, 0, 23),
    (209, 15, 0, 23), (210, 16, 0, 23), (211, 18, 0, 23), (212, 27, 0, 23), (213, 35, 0, 23),
    (214, 39, 0, 23), (215, 43, 0, 23), (216, 48, 0, 23), (217, 52, 0, 23), (218, 55, 0, 23),
    (219, 58, 0, 23), (220, 63, 0, 23), (221, 64, 1, 23), (222, 67, 0, 23), (223, 68, 0, 23);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (457, 0, '1600000.0', 17, 23), (458, 0, '29000.0', 18, 23), (459, 3, '1300.0', 19, 23), (460, 66, '110.0', 20, 23),
    (461, 634, '16.0', 21, 23), (462, 2408, '3.0', 22, 23), (463, 3762, '2.0', 23, 23), (464, 0, '290000.0', 24, 23),
    (465, 1, '6400.0', 25, 23), (466, 19, '350.0', 26, 23), (467, 193, '36.0', 27, 23), (468, 1523, '6.0', 28, 23),
    (469, 5772, '2.0', 29, 23), (470, 0, '58000.0', 30, 23), (471, 4, '1600.0', 31, 23), (472, 57, '110.0', 32, 23),
    (473, 965, '14.0', 33, 23), (474, 4487, '3.0', 34, 23), (475, 0, '10000.0', 35, 23), (476, 24, '340.0', 36, 23),
    (477, 447, '29.0', 37, 23), (478, 2413, '5.0', 38, 23), (479, 7863, '2.0', 39, 23), (480, 4, '2400.0', 40, 23),
    (481, 144, '100.0', 41, 23), (482, 822, '11.0', 42, 23), (483, 6865, '2.0', 43, 23), (484, 34, '650.0', 44, 23),
    (485, 574, '34.0', 45, 23), (486, 2310, '5.0', 46, 23), (487, 119, '140.0', 47, 23), (488, 1125, '10.0', 48, 23),
    (489, 5352, '2.0', 49, 23), (490, 697, '45.0', 50, 23), (491, 4916, '5.0', 51, 23), (492, 3295, '21.0', 52, 23),
    (493, 12033, '5.0', 53, 23), (494, 0, '2500000.0', 54, 23), (495, 0, '47000.0', 55, 23), (496, 0, '2200.0', 56, 23),
    (497, 6, '200.0', 57, 23), (498, 40, '31.0', 58, 23), (499, 126, '7.0', 59, 23), (500, 262, '4.0', 60, 23),
    (501, 656, '2.0', 61, 23), (502, 214, '2.0', 62, 23), (503, 111, '6.0', 63, 23), (504, 0, '460000.0', 64, 23),
    (505, 0, '11000.0', 65, 23), (506, 2, '620.0', 66, 23), (507, 21, '68.0', 67, 23), (508, 131, '13.0', 68, 23),
    (509, 342, '4.0', 69, 23), (510, 615, '2.0', 70, 23), (511, 248, '2.0', 71, 23), (512, 177, '5.0', 72, 23),
    (513, 0, '94000.0', 73, 23), (514, 0, '2700.0', 74, 23), (515, 8, '200.0', 75, 23), (516, 50, '28.0', 76, 23),
    (517, 168, '7.0', 77, 23), (518, 285, '2.0', 78, 23), (519, 381, '2.0', 79, 23), (520, 178, '5.0', 80, 23),
    (521, 0, '18000.0', 81, 23), (522, 1, '670.0', 82, 23), (523, 25, '62.0', 83, 23), (524, 78, '12.0', 84, 23),
    (525, 189, '5.0', 85, 23), (526, 507, '2.0', 86, 23), (527, 257, '5.0', 87, 23), (528, 0, '4600.0', 88, 23),
    (529, 8, '210.0', 89, 23), (530, 71, '26.0', 90, 23), (531, 216, '6.0', 91, 23), (532, 471, '3.0', 92, 23),
    (533, 191, '5.0', 93, 23), (534, 1, '1300.0', 94, 23), (535, 18, '75.0', 95, 23), (536, 158, '13.0', 96, 23),
    (537, 439, '4.0', 97, 23), (538, 277, '5.0', 98, 23), (539, 7, '340.0', 99, 23), (540, 81, '29.0', 100, 23),
    (541, 342, '8.0', 101, 23), (542, 182, '6.0', 102, 23), (543, 28, '130.0', 103, 23), (544, 145, '17.0', 104, 23),
    (545, 200, '8.0', 105, 23), (546, 57, '63.0', 106, 23), (547, 156, '13.0', 107, 23), (548, 161, '45.0', 108, 23);

-- Mini Lotto, 2025-08-15 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (24, '2025-08-15 21:40:00.000000', 3, 14876, 5, 24);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (224, 1, 0, 24), (225, 24, 0, 24), (226, 33, 0, 24), (227, 40, 0, 24), (228, 41, 0, 24);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (549, 1, '228664.92', 109, 24), (550, 423, '226.03', 110, 24), (551, 10647, '18.3', 111, 24);

-- Kaskada, 2025-08-16 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (25, '2025-08-16 21:40:00.000000', 3, 6065, 6, 25);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (229, 1, 0, 25), (230, 2, 0, 25), (231, 3, 0, 25), (232, 4, 0, 25), (233, 9, 0, 25), (234, 12, 0, 25),
    (235, 13, 0, 25), (236, 17, 0, 25), (237, 19, 0, 25), (238, 20, 0, 25), (239, 21, 0, 25), (240, 22, 0, 25);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (552, 1, '246184.96', 112, 25), (553, 9, '1044.72', 113, 25), (554, 64, '301.72', 114, 25), (555, 608, '22.1', 115, 25),
    (556, 7353, '4.0', 116, 25);

-- Lotto, 2025-10-16 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (26, '2025-10-16 21:40:00.000000', 3, 7244, 1, 26);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (241, 1, 0, 26), (242, 10, 0, 26), (243, 22, 0, 26), (244, 24, 0, 26), (245, 39, 0, 26), (246, 44, 0, 26);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (557, 0, '0.0', 1, 26), (558, 11, '3913.79', 2, 26), (559, 3250, '218.46', 3, 26), (560, 30837, '24.0', 4, 26);

-- Lotto Plus, 2025-10-16 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (27, '2025-10-16 21:40:00.000000', 3, 2594, 2, 27);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (247, 3, 0, 27), (248, 5, 0, 27), (249, 8, 0, 27), (250, 29, 0, 27), (251, 34, 0, 27), (252, 45, 0, 27);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (561, 0, '1000000.0', 5, 27), (562, 19, '5187.81', 6, 27), (563, 816, '66.8', 7, 27), (564, 20234, '10.0', 8, 27);

-- Ekstra Pensja, 2025-10-17 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (28, '2025-10-17 21:40:00.000000', 3, 2269, 3, 28);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (253, 6, 0, 28), (254, 8, 0, 28), (255, 14, 0, 28), (256, 22, 0, 28), (257, 28, 0, 28), (258, 2, 1, 28);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (565, 0, '1200000.0', 9, 28), (566, 0, '20000.0', 10, 28), (567, 15, '500.0', 11, 28), (568, 33, '200.0', 12, 28),
    (569, 209, '50.0', 13, 28), (570, 870, '20.0', 14, 28), (571, 2097, '10.0', 15, 28), (572, 7157, '4.0', 16, 28);

-- Multi Multi, 2025-10-18 14:00 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (29, '2025-10-18 14:00:00.000000', 4, 31820, 4, 29);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (259, 5, 0, 29), (260, 6, 0, 29), (261, 9, 0, 29), (262, 13, 0, 29), (263, 20, 1, 29),
    (264, 21, 0, 29), (265, 22, 0, 29), (266, 25, 0, 29), (267, 26, 0, 29), (268, 30, 0, 29),
    (269, 33, 0, 29), (270, 36, 0, 29), (271, 37, 0, 29), (272, 42, 0, 29), (273, 46, 0, 29),
    (274, 57, 0, 29), (275, 58, 0, 29), (276, 70, 0, 29), (277, 74, 0, 29), (278, 75, 0, 29);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (573, 0, '1600000.0', 17, 29), (574, 0, '29000.0', 18, 29), (575, 7, '1300.0', 19, 29), (576, 67, '110.0', 20, 29),
    (577, 403, '16.0', 21, 29), (578, 1252, '3.0', 22, 29), (579, 5114, '2.0', 23, 29), (580, 0, '290000.0', 24, 29),
    (581, 1, '6400.0', 25, 29), (582, 29, '350.0', 26, 29), (583, 287, '36.0', 27, 29), (584, 1100, '6.0', 28, 29),
    (585, 4363, '2.0', 29, 29), (586, 0, '58000.0', 30, 29), (587, 5, '1600.0', 31, 29), (588, 82, '110.0', 32, 29),
    (589, 641, '14.0', 33, 29), (590, 3855, '3.0', 34, 29), (591, 0, '10000.0', 35, 29), (592, 21, '340.0', 36, 29),
    (593, 238, '29.0', 37, 29), (594, 1540, '5.0', 38, 29), (595, 5265, '2.0', 39, 29), (596, 4, '2400.0', 40, 29),
    (597, 156, '100.0', 41, 29), (598, 1065, '11.0', 42, 29), (599, 6416, '2.0', 43, 29), (600, 18, '650.0', 44, 29),
    (601, 625, '34.0', 45, 29), (602, 3796, '5.0', 46, 29), (603, 150, '140.0', 47, 29), (604, 1770, '10.0', 48, 29),
    (605, 11557, '2.0', 49, 29), (606, 613, '45.0', 50, 29), (607, 6114, '5.0', 51, 29), (608, 1613, '21.0', 52, 29),
    (609, 13116, '5.0', 53, 29), (610, 0, '2500000.0', 54, 29), (611, 0, '47000.0', 55, 29), (612, 0, '2200.0', 56, 29),
    (613, 4, '200.0', 57, 29), (614, 36, '31.0', 58, 29), (615, 196, '7.0', 59, 29), (616, 380, '4.0', 60, 29),
    (617, 408, '2.0', 61, 29), (618, 434, '2.0', 62, 29), (619, 143, '6.0', 63, 29), (620, 0, '460000.0', 64, 29),
    (621, 0, '11000.0', 65, 29), (622, 3, '620.0', 66, 29), (623, 22, '68.0', 67, 29), (624, 114, '13.0', 68, 29),
    (625, 338, '4.0', 69, 29), (626, 307, '2.0', 70, 29), (627, 482, '2.0', 71, 29), (628, 90, '5.0', 72, 29),
    (629, 0, '94000.0', 73, 29), (630, 0, '2700.0', 74, 29), (631, 10, '200.0', 75, 29), (632, 36, '28.0', 76, 29),
    (633, 163, '7.0', 77, 29), (634, 325, '2.0', 78, 29), (635, 520, '2.0', 79, 29), (636, 134, '5.0', 80, 29),
    (637, 0, '18000.0', 81, 29), (638, 2, '670.0', 82, 29), (639, 16, '62.0', 83, 29), (640, 153, '12.0', 84, 29),
    (641, 385, '5.0', 85, 29), (642, 461, '2.0', 86, 29), (643, 184, '5.0', 87, 29), (644, 0, '4600.0', 88, 29),
    (645, 10, '210.0', 89, 29), (646, 56, '26.0', 90, 29), (647, 160, '6.0', 91, 29), (648, 422, '3.0', 92, 29),
    (649, 230, '5.0', 93, 29), (650, 1, '1300.0', 94, 29), (651, 23, '75.0', 95, 29), (652, 151, '13.0', 96, 29),
    (653, 201, '4.0', 97, 29), (654, 330, '5.0', 98, 29), (655, 8, '340.0', 99, 29), (656, 94, '29.0', 100, 29),
    (657, 352, '8.0', 101, 29), (658, 241, '6.0', 102, 29), (659, 24, '130.0', 103, 29), (660, 206, '17.0', 104, 29),
    (661, 349, '8.0', 105, 29), (662, 100, '63.0', 106, 29), (663, 231, '13.0', 107, 29), (664, 154, '45.0', 108, 29);

-- Mini Lotto, 2025-10-19 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (30, '2025-10-19 21:40:00.000000', 4, 14941, 5, 30);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (279, 7, 0, 30), (280, 24, 0, 30), (281, 29, 0, 30), (282, 30, 0, 30), (283, 32, 0, 30);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (665, 1, '225653.44', 109, 30), (666, 332, '413.24', 110, 30), (667, 13566, '16.13', 111, 30);

-- Kaskada, 2025-10-20 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (31, '2025-10-20 21:40:00.000000', 4, 6195, 6, 31);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (284, 3, 0, 31), (285, 4, 0, 31), (286, 6, 0, 31), (287, 7, 0, 31), (288, 12, 0, 31), (289, 13, 0, 31),
    (290, 15, 0, 31), (291, 16, 0, 31), (292, 17, 0, 31), (293, 20, 0, 31), (294, 21, 0, 31), (295, 23, 0, 31);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (668, 0, '0.0', 112, 31), (669, 1, '1778.4', 113, 31), (670, 52, '241.17', 114, 31), (671, 648, '23.44', 115, 31),
    (672, 6855, '4.0', 116, 31);

-- Lotto, 2026-02-17 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (32, '2026-02-17 21:40:00.000000', 4, 7297, 1, 32);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (296, 9, 0, 32), (297, 14, 0, 32), (298, 29, 0, 32), (299, 33, 0, 32), (300, 34, 0, 32), (301, 39, 0, 32);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (673, 0, '0.0', 1, 32), (674, 51, '8458.83', 2, 32), (675, 2150, '230.14', 3, 32), (676, 62318, '24.0', 4, 32);

-- Lotto Plus, 2026-02-17 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (33, '2026-02-17 21:40:00.000000', 4, 2647, 2, 33);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (302, 2, 0, 33), (303, 24, 0, 33), (304, 34, 0, 33), (305, 41, 0, 33), (306, 42, 0, 33), (307, 48, 0, 33);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (677, 0, '1000000.0', 5, 33), (678, 30, '5710.02', 6, 33), (679, 1047, '120.06', 7, 33), (680, 27597, '10.0', 8, 33);

-- Ekstra Pensja, 2026-02-18 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (34, '2026-02-18 21:40:00.000000', 4, 2393, 3, 34);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (308, 3, 0, 34), (309, 7, 0, 34), (310, 12, 0, 34), (311, 16, 0, 34), (312, 26, 0, 34), (313, 1, 1, 34);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (681, 0, '1200000.0', 9, 34), (682, 0, '20000.0', 10, 34), (683, 8, '500.0', 11, 34), (684, 54, '200.0', 12, 34),
    (685, 258, '50.0', 13, 34), (686, 979, '20.0', 14, 34), (687, 2538, '10.0', 15, 34), (688, 7354, '4.0', 16, 34);

-- Multi Multi, 2026-02-19 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (35, '2026-02-19 21:40:00.000000', 4, 32069, 4, 35);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (314, 2, 0, 35), (315, 3, 0, 35), (316, 7, 0, 35), (317, 25, 0, 35), (318, 36, 0, 35),
    (319, 37, 0, 35), (320, 38, 0, 35), (321, 40, 0, 35), (322, 41, 0, 35), (323, 47, 0, 35),
    (324, 49, 0, 35), (325, 53, 1, 35), (326, 55, 0, 35), (327, 58, 0, 35), (328, 59, 0, 35),
    (329, 68, 0, 35), (330, 69, 0, 35), (331, 70, 0, 35), (332, 73, 0, 35), (333, 78, 0, 35);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (689, 0, '1600000.0', 17, 35), (690, 0, '29000.0', 18, 35), (691, 4, '1300.0', 19, 35), (692, 84, '110.0', 20, 35),
    (693, 458, '16.0', 21, 35), (694, 1272, '3.0', 22, 35), (695, 3886, '2.0', 23, 35), (696, 0, '290000.0', 24, 35),
    (697, 1, '6400.0', 25, 35), (698, 15, '350.0', 26, 35), (699, 280, '36.0', 27, 35), (700, 962, '6.0', 28, 35),
    (701, 5451, '2.0', 29, 35), (702, 0, '58000.0', 30, 35), (703, 4, '1600.0', 31, 35), (704, 66, '110.0', 32, 35),
    (705, 613, '14.0', 33, 35), (706, 3373, '3.0', 34, 35), (707, 1, '10000.0', 35, 35), (708, 21, '340.0', 36, 35),
    (709, 278, '29.0', 37, 35), (710, 1691, '5.0', 38, 35), (711, 9489, '2.0', 39, 35), (712, 4, '2400.0', 40, 35),
    (713, 160, '100.0', 41, 35), (714, 962, '11.0', 42, 35), (715, 4998, '2.0', 43, 35), (716, 22, '650.0', 44, 35),
    (717, 413, '34.0', 45, 35), (718, 3647, '5.0', 46, 35), (719, 162, '140.0', 47, 35), (720, 1186, '10.0', 48, 35),
    (721, 7378, '2.0', 49, 35), (722, 746, '45.0', 50, 35), (723, 5447, '5.0', 51, 35), (724, 3191, '21.0', 52, 35),
    (725, 9336, '5.0', 53, 35), (726, 0, '2500000.0', 54, 35), (727, 0, '47000.0', 55, 35), (728, 0, '2200.0', 56, 35),
    (729, 8, '200.0', 57, 35), (730, 53, '31.0', 58, 35), (731, 213, '7.0', 59, 35), (732, 279, '4.0', 60, 35),
    (733, 307, '2.0', 61, 35), (734, 388, '2.0', 62, 35), (735, 82, '6.0', 63, 35), (736, 0, '460000.0', 64, 35),
    (737, 0, '11000.0', 65, 35), (738, 1, '620.0', 66, 35), (739, 15, '68.0', 67, 35), (740, 120, '13.0', 68, 35),
    (741, 312, '4.0', 69, 35), (742, 340, '2.0', 70, 35), (743, 391, '2.0', 71, 35), (744, 176, '5.0', 72, 35),
    (745, 0, '94000.0', 73, 35), (746, 0, '2700.0', 74, 35), (747, 7, '200.0', 75, 35), (748, 56, '28.0', 76, 35),
    (749, 256, '7.0', 77, 35), (750, 468, '2.0', 78, 35), (751, 315, '2.0', 79, 35), (752, 181, '5.0', 80, 35),
    (753, 0, '18000.0', 81, 35), (754, 3, '670.0', 82, 35), (755, 29, '62.0', 83, 35), (756, 155, '12.0', 84, 35),
    (757, 308, '5.0', 85, 35), (758, 409, '2.0', 86, 35), (759, 195, '5.0', 87, 35), (760, 0, '4600.0', 88, 35),
    (761, 9, '210.0', 89, 35), (762, 54, '26.0', 90, 35), (763, 162, '6.0', 91, 35), (764, 357, '3.0', 92, 35),
    (765, 243, '5.0', 93, 35), (766, 2, '1300.0', 94, 35), (767, 31, '75.0', 95, 35), (768, 130, '13.0', 96, 35),
    (769, 326, '4.0', 97, 35), (770, 155, '5.0', 98, 35), (771, 7, '340.0', 99, 35), (772, 89, '29.0', 100, 35),
    (773, 181, '8.0', 101, 35), (774, 264, '6.0', 102, 35), (775, 29, '130.0', 103, 35), (776, 131, '17.0', 104, 35),
    (777, 324, '8.0', 105, 35), (778, 62, '63.0', 106, 35), (779, 138, '13.0', 107, 35), (780, 138, '45.0', 108, 35);

-- Mini Lotto, 2026-02-20 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (36, '2026-02-20 21:40:00.000000', 1, 15065, 5, 36);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (334, 13, 0, 36), (335, 14, 0, 36), (336, 33, 0, 36), (337, 39, 0, 36), (338, 41, 0, 36);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (781, 2, '139100.93', 109, 36), (782, 239, '412.88', 110, 36), (783, 11902, '15.94', 111, 36);

-- Kaskada, 2026-02-21 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (37, '2026-02-21 21:40:00.000000', 1, 6443, 6, 37);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (339, 4, 0, 37), (340, 5, 0, 37), (341, 6, 0, 37), (342, 8, 0, 37), (343, 13, 0, 37), (344, 14, 0, 37),
    (345, 15, 0, 37), (346, 16, 0, 37), (347, 17, 0, 37), (348, 19, 0, 37), (349, 20, 0, 37), (350, 22, 0, 37);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (784, 0, '0.0', 112, 37), (785, 1, '1331.43', 113, 37), (786, 50, '124.72', 114, 37), (787, 676, '19.85', 115, 37),
    (788, 5897, '4.0', 116, 37);

-- Lotto, 2026-04-09 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (38, '2026-04-09 21:40:00.000000', 3, 7319, 1, 38);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (351, 4, 0, 38), (352, 5, 0, 38), (353, 12, 0, 38), (354, 18, 0, 38), (355, 23, 0, 38), (356, 29, 0, 38);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (789, 0, '0.0', 1, 38), (790, 35, '6221.75', 2, 38), (791, 1466, '236.84', 3, 38), (792, 34603, '24.0', 4, 38);

-- Lotto Plus, 2026-04-09 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (39, '2026-04-09 21:40:00.000000', 3, 2669, 2, 39);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (357, 10, 0, 39), (358, 19, 0, 39), (359, 23, 0, 39), (360, 25, 0, 39), (361, 42, 0, 39), (362, 46, 0, 39);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (793, 0, '1000000.0', 5, 39), (794, 28, '4535.01', 6, 39), (795, 1943, '104.36', 7, 39), (796, 29069, '10.0', 8, 39);

-- Ekstra Pensja, 2026-04-10 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (40, '2026-04-10 21:40:00.000000', 3, 2444, 3, 40);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (363, 11, 0, 40), (364, 17, 0, 40), (365, 20, 0, 40), (366, 21, 0, 40), (367, 31, 0, 40), (368, 4, 1, 40);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (797, 0, '1200000.0', 9, 40), (798, 2, '20000.0', 10, 40), (799, 14, '500.0', 11, 40), (800, 34, '200.0', 12, 40),
    (801, 141, '50.0', 13, 40), (802, 1146, '20.0', 14, 40), (803, 2103, '10.0', 15, 40), (804, 10867, '4.0', 16, 40);

-- Multi Multi, 2026-04-11 14:00 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (41, '2026-04-11 14:00:00.000000', 3, 32170, 4, 41);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (369, 2, 0, 41), (370, 3, 0, 41), (371, 7, 0, 41), (372, 8, 0, 41), (373, 9, 0, 41),
    (374, 12, 0, 41), (375, 22, 0, 41), (376, 24, 0, 41), (377, 26, 0, 41), (378, 27, 0, 41),
    (379, 29, 0, 41), (380, 36, 0, 41), (381, 38, 0, 41), (382, 42, 0, 41), (383, 53, 0, 41),
    (384, 55, 0, 41), (385, 58, 1, 41), (386, 69, 0, 41), (387, 72, 0, 41), (388, 77, 0, 41);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (805, 0, '1600000.0', 17, 41), (806, 0, '29000.0', 18, 41), (807, 7, '1300.0', 19, 41), (808, 59, '110.0', 20, 41),
    (809, 421, '16.0', 21, 41), (810, 2162, '3.0', 22, 41), (811, 6279, '2.0', 23, 41), (812, 0, '290000.0', 24, 41),
    (813, 1, '6400.0', 25, 41), (814, 15, '350.0', 26, 41), (815, 173, '36.0', 27, 41), (816, 1699, '6.0', 28, 41),
    (817, 3959, '2.0', 29, 41), (818, 0, '58000.0', 30, 41), (819, 8, '1600.0', 31, 41), (820, 77, '110.0', 32, 41),
    (821, 706, '14.0', 33, 41), (822, 4331, '3.0', 34, 41), (823, 0, '10000.0', 35, 41), (824, 17, '340.0', 36, 41),
    (825, 312, '29.0', 37, 41), (826, 1627, '5.0', 38, 41), (827, 8187, '2.0', 39, 41), (828, 3, '2400.0', 40, 41),
    (829, 103, '100.0', 41, 41), (830, 888, '11.0', 42, 41), (831, 7183, '2.0', 43, 41), (832, 35, '650.0', 44, 41),
    (833, 409, '34.0', 45, 41), (834, 4041, '5.0', 46, 41), (835, 74, '140.0', 47, 41), (836, 1550, '10.0', 48, 41),
    (837, 6788, '2.0', 49, 41), (838, 571, '45.0', 50, 41), (839, 6627, '5.0', 51, 41), (840, 2840, '21.0', 52, 41),
    (841, 13096, '5.0', 53, 41), (842, 0, '2500000.0', 54, 41), (843, 0, '47000.0', 55, 41), (844, 0, '2200.0', 56, 41),
    (845, 4, '200.0', 57, 41), (846, 29, '31.0', 58, 41), (847, 138, '7.0', 59, 41), (848, 303, '4.0', 60, 41),
    (849, 292, '2.0', 61, 41), (850, 468, '2.0', 62, 41), (851, 109, '6.0', 63, 41), (852, 0, '460000.0', 64, 41),
    (853, 0, '11000.0', 65, 41), (854, 2, '620.0', 66, 41), (855, 18, '68.0', 67, 41), (856, 127, '13.0', 68, 41),
    (857, 175, '4.0', 69, 41), (858, 493, '2.0', 70, 41), (859, 292, '2.0', 71, 41), (860, 162, '5.0', 72, 41),
    (861, 0, '94000.0', 73, 41), (862, 0, '2700.0', 74, 41), (863, 11, '200.0', 75, 41), (864, 37, '28.0', 76, 41),
    (865, 168, '7.0', 77, 41), (866, 440, '2.0', 78, 41), (867, 476, '2.0', 79, 41), (868, 195, '5.0', 80, 41),
    (869, 0, '18000.0', 81, 41), (870, 3, '670.0', 82, 41), (871, 20, '62.0', 83, 41), (872, 149, '12.0', 84, 41),
    (873, 399, '5.0', 85, 41), (874, 361, '2.0', 86, 41), (875, 115, '5.0', 87, 41), (876, 0, '4600.0', 88, 41),
    (877, 10, '210.0', 89, 41), (878, 50, '26.0', 90, 41), (879, 145, '6.0', 91, 41), (880, 418, '3.0', 92, 41),
    (881, 141, '5.0', 93, 41), (882, 1, '1300.0', 94, 41), (883, 33, '75.0', 95, 41), (884, 130, '13.0', 96, 41),
    (885, 391, '4.0', 97, 41), (886, 268, '5.0', 98, 41), (887, 5, '340.0', 99, 41), (888, 52, '29.0', 100, 41),
    (889, 231, '8.0', 101, 41), (890, 213, '6.0', 102, 41), (891, 34, '130.0', 103, 41), (892, 179, '17.0', 104, 41),
    (893, 224, '8.0', 105, 41), (894, 76, '63.0', 106, 41), (895, 179, '13.0', 107, 41), (896, 90, '45.0', 108, 41);

-- Mini Lotto, 2026-04-12 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (42, '2026-04-12 21:40:00.000000', 3, 15116, 5, 42);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (389, 7, 0, 42), (390, 17, 0, 42), (391, 35, 0, 42), (392, 36, 0, 42), (393, 38, 0, 42);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (897, 1, '261340.94', 109, 42), (898, 217, '254.26', 110, 42), (899, 9923, '14.25', 111, 42);

-- Kaskada, 2026-04-13 14:00 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (43, '2026-04-13 14:00:00.000000', 4, 6544, 6, 43);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (394, 2, 0, 43), (395, 3, 0, 43), (396, 6, 0, 43), (397, 10, 0, 43), (398, 11, 0, 43), (399, 12, 0, 43),
    (400, 13, 0, 43), (401, 16, 0, 43), (402, 17, 0, 43), (403, 18, 0, 43), (404, 19, 0, 43), (405, 23, 0, 43);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (900, 0, '0.0', 112, 43), (901, 2, '2877.15', 113, 43), (902, 46, '173.72', 114, 43), (903, 571, '39.99', 115, 43),
    (904, 7398, '4.0', 116, 43);

-- Lotto, 2026-07-18 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (44, '2026-07-18 21:40:00.000000', 1, 7362, 1, 44);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (406, 2, 0, 44), (407, 5, 0, 44), (408, 15, 0, 44), (409, 26, 0, 44), (410, 31, 0, 44), (411, 48, 0, 44);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (905, 0, '0.0', 1, 44), (906, 22, '4714.97', 2, 44), (907, 2918, '226.43', 3, 44), (908, 31526, '24.0', 4, 44);

-- Lotto Plus, 2026-07-18 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (45, '2026-07-18 21:40:00.000000', 1, 2712, 2, 45);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (412, 4, 0, 45), (413, 6, 0, 45), (414, 13, 0, 45), (415, 25, 0, 45), (416, 33, 0, 45), (417, 34, 0, 45);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (909, 0, '1000000.0', 5, 45), (910, 23, '3125.87', 6, 45), (911, 2068, '129.9', 7, 45), (912, 22862, '10.0', 8, 45);

-- Ekstra Pensja, 2026-07-19 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (46, '2026-07-19 21:40:00.000000', 1, 2544, 3, 46);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (418, 2, 0, 46), (419, 4, 0, 46), (420, 10, 0, 46), (421, 24, 0, 46), (422, 29, 0, 46), (423, 1, 1, 46);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (913, 0, '1200000.0', 9, 46), (914, 1, '20000.0', 10, 46), (915, 8, '500.0', 11, 46), (916, 50, '200.0', 12, 46),
    (917, 155, '50.0', 13, 46), (918, 884, '20.0', 14, 46), (919, 2388, '10.0', 15, 46), (920, 10365, '4.0', 16, 46);

-- Multi Multi, 2026-07-20 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (47, '2026-07-20 21:40:00.000000', 1, 32371, 4, 47);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (424, 3, 0, 47), (425, 4, 0, 47), (426, 5, 0, 47), (427, 13, 0, 47), (428, 20, 0, 47),
    (429, 26, 0, 47), (430, 33, 0, 47), (431, 34, 1, 47), (432, 36, 0, 47), (433, 37, 0, 47),
    (434, 44, 0, 47), (435, 45, 0, 47), (436, 49, 0, 47), (437, 53, 0, 47), (438, 54, 0, 47),
    (439, 56, 0, 47), (440, 63, 0, 47), (441, 68, 0, 47), (442, 77, 0, 47), (443, 79, 0, 47);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (921, 0, '1600000.0', 17, 47), (922, 0, '29000.0', 18, 47), (923, 3, '1300.0', 19, 47), (924, 76, '110.0', 20, 47),
    (925, 375, '16.0', 21, 47), (926, 1911, '3.0', 22, 47), (927, 6243, '2.0', 23, 47), (928, 0, '290000.0', 24, 47),
    (929, 1, '6400.0', 25, 47), (930, 23, '350.0', 26, 47), (931, 257, '36.0', 27, 47), (932, 1699, '6.0', 28, 47),
    (933, 4542, '2.0', 29, 47), (934, 0, '58000.0', 30, 47), (935, 4, '1600.0', 31, 47), (936, 96, '110.0', 32, 47),
    (937, 826, '14.0', 33, 47), (938, 4474, '3.0', 34, 47), (939, 0, '10000.0', 35, 47), (940, 29, '340.0', 36, 47),
    (941, 322, '29.0', 37, 47), (942, 2330, '5.0', 38, 47), (943, 4748, '2.0', 39, 47), (944, 6, '2400.0', 40, 47),
    (945, 144, '100.0', 41, 47), (946, 875, '11.0', 42, 47), (947, 6607, '2.0', 43, 47), (948, 23, '650.0', 44, 47),
    (949, 442, '34.0', 45, 47), (950, 3023, '5.0', 46, 47), (951, 127, '140.0', 47, 47), (952, 1754, '10.0', 48, 47),
    (953, 9946, '2.0', 49, 47), (954, 708, '45.0', 50, 47), (955, 7067, '5.0', 51, 47), (956, 2184, '21.0', 52, 47),
    (957, 12685, '5.0', 53, 47), (958, 0, '2500000.0', 54, 47), (959, 0, '47000.0', 55, 47), (960, 0, '2200.0', 56, 47),
    (961, 8, '200.0', 57, 47), (962, 39, '31.0', 58, 47), (963, 129, '7.0', 59, 47), (964, 449, '4.0', 60, 47),
    (965, 400, '2.0', 61, 47), (966, 272, '2.0', 62, 47), (967, 136, '6.0', 63, 47), (968, 0, '460000.0', 64, 47),
    (969, 0, '11000.0', 65, 47), (970, 1, '620.0', 66, 47), (971, 22, '68.0', 67, 47), (972, 115, '13.0', 68, 47),
    (973, 228, '4.0', 69, 47), (974, 611, '2.0', 70, 47), (975, 282, '2.0', 71, 47), (976, 135, '5.0', 72, 47),
    (977, 0, '94000.0', 73, 47), (978, 0, '2700.0', 74, 47), (979, 8, '200.0', 75, 47), (980, 71, '28.0', 76, 47),
    (981, 249, '7.0', 77, 47), (982, 520, '2.0', 78, 47), (983, 320, '2.0', 79, 47), (984, 112, '5.0', 80, 47),
    (985, 0, '18000.0', 81, 47), (986, 1, '670.0', 82, 47), (987, 17, '62.0', 83, 47), (988, 169, '12.0', 84, 47),
    (989, 192, '5.0', 85, 47), (990, 280, '2.0', 86, 47), (991, 191, '5.0', 87, 47), (992, 0, '4600.0', 88, 47),
    (993, 8, '210.0', 89, 47), (994, 74, '26.0', 90, 47), (995, 250, '6.0', 91, 47), (996, 296, '3.0', 92, 47),
    (997, 188, '5.0', 93, 47), (998, 1, '1300.0', 94, 47), (999, 35, '75.0', 95, 47), (1000, 155, '13.0', 96, 47),
    (1001, 326, '4.0', 97, 47), (1002, 288, '5.0', 98, 47), (1003, 9, '340.0', 99, 47), (1004, 71, '29.0', 100, 47),
    (1005, 283, '8.0', 101, 47), (1006, 246, '6.0', 102, 47), (1007, 26, '130.0', 103, 47), (1008, 117, '17.0', 104, 47),
    (1009, 219, '8.0', 105, 47), (1010, 60, '63.0', 106, 47), (1011, 227, '13.0', 107, 47), (1012, 166, '45.0', 108, 47);

-- Mini Lotto, 2026-07-21 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (48, '2026-07-21 21:40:00.000000', 1, 15216, 5, 48);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (444, 15, 0, 48), (445, 30, 0, 48), (446, 31, 0, 48), (447, 33, 0, 48), (448, 42, 0, 48);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1013, 1, '207116.15', 109, 48), (1014, 307, '246.72', 110, 48), (1015, 9661, '18.01', 111, 48);

-- Kaskada, 2026-07-22 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (49, '2026-07-22 21:40:00.000000', 1, 6745, 6, 49);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (449, 2, 0, 49), (450, 5, 0, 49), (451, 8, 0, 49), (452, 9, 0, 49), (453, 10, 0, 49), (454, 11, 0, 49),
    (455, 13, 0, 49), (456, 15, 0, 49), (457, 17, 0, 49), (458, 18, 0, 49), (459, 20, 0, 49), (460, 22, 0, 49);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1016, 1, '127941.8', 112, 49), (1017, 4, '1785.48', 113, 49), (1018, 30, '280.84', 114, 49), (1019, 605, '20.92', 115, 49),
    (1020, 5064, '4.0', 116, 49);

-- Mini Lotto, 2026-11-18 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (50, '2026-11-18 21:40:00.000000', 1, 15336, 5, 50);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (461, 4, 0, 50), (462, 16, 0, 50), (463, 20, 0, 50), (464, 37, 0, 50), (465, 39, 0, 50);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1021, 2, '284299.42', 109, 50), (1022, 462, '282.86', 110, 50), (1023, 8171, '22.11', 111, 50);

-- Lotto, 2026-11-19 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (51, '2026-11-19 21:40:00.000000', 1, 7415, 1, 51);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (466, 9, 0, 51), (467, 20, 0, 51), (468, 32, 0, 51), (469, 41, 0, 51), (470, 45, 0, 51), (471, 46, 0, 51);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1024, 0, '0.0', 1, 51), (1025, 58, '4070.48', 2, 51), (1026, 2987, '219.57', 3, 51), (1027, 37300, '24.0', 4, 51);

-- Lotto Plus, 2026-11-19 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (52, '2026-11-19 21:40:00.000000', 1, 2765, 2, 52);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (472, 1, 0, 52), (473, 3, 0, 52), (474, 7, 0, 52), (475, 38, 0, 52), (476, 40, 0, 52), (477, 47, 0, 52);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1028, 0, '1000000.0', 5, 52), (1029, 10, '5220.97', 6, 52), (1030, 748, '61.09', 7, 52), (1031, 32601, '10.0', 8, 52);

-- Ekstra Pensja, 2026-11-20 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (53, '2026-11-20 21:40:00.000000', 1, 2668, 3, 53);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (478, 1, 0, 53), (479, 6, 0, 53), (480, 7, 0, 53), (481, 27, 0, 53), (482, 30, 0, 53), (483, 3, 1, 53);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1032, 0, '1200000.0', 9, 53), (1033, 1, '20000.0', 10, 53), (1034, 10, '500.0', 11, 53), (1035, 39, '200.0', 12, 53),
    (1036, 248, '50.0', 13, 53), (1037, 793, '20.0', 14, 53), (1038, 2673, '10.0', 15, 53), (1039, 6534, '4.0', 16, 53);

-- Multi Multi, 2026-11-21 14:00 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (54, '2026-11-21 14:00:00.000000', 2, 32618, 4, 54);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (484, 15, 0, 54), (485, 17, 0, 54), (486, 18, 0, 54), (487, 21, 0, 54), (488, 22, 0, 54),
    (489, 25, 0, 54), (490, 29, 0, 54), (491, 36, 0, 54), (492, 38, 0, 54), (493, 42, 0, 54),
    (494, 43, 0, 54), (495, 49, 0, 54), (496, 52, 0, 54), (497, 58, 0, 54), (498, 60, 0, 54),
    (499, 61, 0, 54), (500, 66, 0, 54), (501, 69, 1, 54), (502, 71, 0, 54), (503, 75, 0, 54);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1040, 0, '1600000.0', 17, 54), (1041, 0, '29000.0', 18, 54), (1042, 5, '1300.0', 19, 54), (1043, 48, '110.0', 20, 54),
    (1044, 556, '16.0', 21, 54), (1045, 2096, '3.0', 22, 54), (1046, 7211, '2.0', 23, 54), (1047, 0, '290000.0', 24, 54),
    (1048, 1, '6400.0', 25, 54), (1049, 14, '350.0', 26, 54), (1050, 252, '36.0', 27, 54), (1051, 885, '6.0', 28, 54),
    (1052, 2796, '2.0', 29, 54), (1053, 0, '58000.0', 30, 54), (1054, 6, '1600.0', 31, 54), (1055, 78, '110.0', 32, 54),
    (1056, 671, '14.0', 33, 54), (1057, 3126, '3.0', 34, 54), (1058, 0, '10000.0', 35, 54), (1059, 18, '340.0', 36, 54),
    (1060, 243, '29.0', 37, 54), (1061, 2360, '5.0', 38, 54), (1062, 8308, '2.0', 39, 54), (1063, 4, '2400.0', 40, 54),
    (1064, 94, '100.0', 41, 54), (1065, 1211, '11.0', 42, 54), (1066, 5400, '2.0', 43, 54), (1067, 35, '650.0', 44, 54),
    (1068, 352, '34.0', 45, 54), (1069, 2088, '5.0', 46, 54), (1070, 75, '140.0', 47, 54), (1071, 1662, '10.0', 48, 54),
    (1072, 9003, '2.0', 49, 54), (1073, 544, '45.0', 50, 54), (1074, 7597, '5.0', 51, 54), (1075, 2108, '21.0', 52, 54),
    (1076, 6325, '5.0', 53, 54), (1077, 0, '2500000.0', 54, 54), (1078, 0, '47000.0', 55, 54), (1079, 0, '2200.0', 56, 54),
    (1080, 8, '200.0', 57, 54), (1081, 26, '31.0', 58, 54), (1082, 161, '7.0', 59, 54), (1083, 228, '4.0', 60, 54),
    (1084, 417, '2.0', 61, 54), (1085, 301, '2.0', 62, 54), (1086, 128, '6.0', 63, 54), (1087, 0, '460000.0', 64, 54),
    (1088, 0, '11000.0', 65, 54), (1089, 2, '620.0', 66, 54), (1090, 24, '68.0', 67, 54), (1091, 128, '13.0', 68, 54),
    (1092, 252, '4.0', 69, 54), (1093, 396, '2.0', 70, 54), (1094, 391, '2.0', 71, 54), (1095, 122, '5.0', 72, 54),
    (1096, 0, '94000.0', 73, 54), (1097, 0, '2700.0', 74, 54), (1098, 9, '200.0', 75, 54), (1099, 75, '28.0', 76, 54),
    (1100, 249, '7.0', 77, 54), (1101, 290, '2.0', 78, 54), (1102, 348, '2.0', 79, 54), (1103, 166, '5.0', 80, 54),
    (1104, 0, '18000.0', 81, 54), (1105, 2, '670.0', 82, 54), (1106, 25, '62.0', 83, 54), (1107, 103, '12.0', 84, 54),
    (1108, 393, '5.0', 85, 54), (1109, 410, '2.0', 86, 54), (1110, 206, '5.0', 87, 54), (1111, 0, '4600.0', 88, 54),
    (1112, 11, '210.0', 89, 54), (1113, 94, '26.0', 90, 54), (1114, 282, '6.0', 91, 54), (1115, 483, '3.0', 92, 54),
    (1116, 174, '5.0', 93, 54), (1117, 1, '1300.0', 94, 54), (1118, 20, '75.0', 95, 54), (1119, 177, '13.0', 96, 54),
    (1120, 449, '4.0', 97, 54), (1121, 313, '5.0', 98, 54), (1122, 6, '340.0', 99, 54), (1123, 105, '29.0', 100, 54),
    (1124, 265, '8.0', 101, 54), (1125, 354, '6.0', 102, 54), (1126, 18, '130.0', 103, 54), (1127, 134, '17.0', 104, 54),
    (1128, 211, '8.0', 105, 54), (1129, 80, '63.0', 106, 54), (1130, 242, '13.0', 107, 54), (1131, 164, '45.0', 108, 54);

-- Kaskada, 2026-11-22 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (55, '2026-11-22 21:40:00.000000', 2, 6991, 6, 55);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (504, 1, 0, 55), (505, 3, 0, 55), (506, 5, 0, 55), (507, 7, 0, 55), (508, 8, 0, 55), (509, 9, 0, 55),
    (510, 10, 0, 55), (511, 12, 0, 55), (512, 13, 0, 55), (513, 15, 0, 55), (514, 16, 0, 55), (515, 21, 0, 55);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1132, 0, '0.0', 112, 55), (1133, 2, '2493.59', 113, 55), (1134, 74, '225.07', 114, 55), (1135, 459, '23.22', 115, 55),
    (1136, 7728, '4.0', 116, 55);

-- Mini Lotto, 2026-11-24 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (56, '2026-11-24 21:40:00.000000', 2, 15342, 5, 56);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (516, 4, 0, 56), (517, 17, 0, 56), (518, 27, 0, 56), (519, 36, 0, 56), (520, 41, 0, 56);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1137, 0, '0.0', 109, 56), (1138, 363, '207.68', 110, 56), (1139, 9703, '19.75', 111, 56);

-- Lotto, 2026-11-26 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (57, '2026-11-26 21:40:00.000000', 2, 7418, 1, 57);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (521, 8, 0, 57), (522, 12, 0, 57), (523, 31, 0, 57), (524, 36, 0, 57), (525, 40, 0, 57), (526, 48, 0, 57);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1140, 0, '0.0', 1, 57), (1141, 29, '9442.12', 2, 57), (1142, 1410, '169.49', 3, 57), (1143, 60099, '24.0', 4, 57);

-- Lotto Plus, 2026-11-26 21:40 (pełnia)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (58, '2026-11-26 21:40:00.000000', 2, 2768, 2, 58);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (527, 2, 0, 58), (528, 7, 0, 58), (529, 8, 0, 58), (530, 14, 0, 58), (531, 28, 0, 58), (532, 32, 0, 58);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1144, 0, '1000000.0', 5, 58), (1145, 7, '5792.85', 6, 58), (1146, 2064, '91.04', 7, 58), (1147, 34391, '10.0', 8, 58);

-- Kaskada, 2026-11-28 14:00 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (59, '2026-11-28 14:00:00.000000', 3, 7002, 6, 59);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (533, 3, 0, 59), (534, 4, 0, 59), (535, 5, 0, 59), (536, 7, 0, 59), (537, 8, 0, 59), (538, 10, 0, 59),
    (539, 13, 0, 59), (540, 15, 0, 59), (541, 18, 0, 59), (542, 19, 0, 59), (543, 22, 0, 59), (544, 24, 0, 59);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1148, 0, '0.0', 112, 59), (1149, 8, '2933.93', 113, 59), (1150, 65, '99.45', 114, 59), (1151, 809, '28.2', 115, 59),
    (1152, 4563, '4.0', 116, 59);

-- Ekstra Pensja, 2026-11-29 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (60, '2026-11-29 21:40:00.000000', 3, 2677, 3, 60);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (545, 10, 0, 60), (546, 13, 0, 60), (547, 27, 0, 60), (548, 32, 0, 60), (549, 35, 0, 60), (550, 1, 1, 60);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1153, 0, '1200000.0', 9, 60), (1154, 2, '20000.0', 10, 60), (1155, 11, '500.0', 11, 60), (1156, 26, '200.0', 12, 60),
    (1157, 220, '50.0', 13, 60), (1158, 715, '20.0', 14, 60), (1159, 2732, '10.0', 15, 60), (1160, 9644, '4.0', 16, 60);

-- Multi Multi, 2026-11-30 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (61, '2026-11-30 21:40:00.000000', 3, 32637, 4, 61);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (551, 6, 0, 61), (552, 9, 1, 61), (553, 10, 0, 61), (554, 11, 0, 61), (555, 12, 0, 61),
    (556, 14, 0, 61), (557, 19, 0, 61), (558, 24, 0, 61), (559, 26, 0, 61), (560, 28, 0, 61),
    (561, 30, 0, 61), (562, 32, 0, 61), (563, 36, 0, 61), (564, 41, 0, 61), (565, 48, 0, 61),
    (566, 54, 0, 61), (567, 64, 0, 61), (568, 65, 0, 61), (569, 69, 0, 61), (570, 77, 0, 61);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1161, 0, '1600000.0', 17, 61), (1162, 0, '29000.0', 18, 61), (1163, 5, '1300.0', 19, 61), (1164, 50, '110.0', 20, 61),
    (1165, 421, '16.0', 21, 61), (1166, 2167, '3.0', 22, 61), (1167, 3597, '2.0', 23, 61), (1168, 0, '290000.0', 24, 61),
    (1169, 1, '6400.0', 25, 61), (1170, 26, '350.0', 26, 61), (1171, 227, '36.0', 27, 61), (1172, 1062, '6.0', 28, 61),
    (1173, 3090, '2.0', 29, 61), (1174, 0, '58000.0', 30, 61), (1175, 8, '1600.0', 31, 61), (1176, 97, '110.0', 32, 61),
    (1177, 546, '14.0', 33, 61), (1178, 2669, '3.0', 34, 61), (1179, 0, '10000.0', 35, 61), (1180, 23, '340.0', 36, 61),
    (1181, 401, '29.0', 37, 61), (1182, 2336, '5.0', 38, 61), (1183, 5634, '2.0', 39, 61), (1184, 4, '2400.0', 40, 61),
    (1185, 149, '100.0', 41, 61), (1186, 685, '11.0', 42, 61), (1187, 7211, '2.0', 43, 61), (1188, 16, '650.0', 44, 61),
    (1189, 568, '34.0', 45, 61), (1190, 4285, '5.0', 46, 61), (1191, 111, '140.0', 47, 61), (1192, 1315, '10.0', 48, 61),
    (1193, 8710, '2.0', 49, 61), (1194, 664, '45.0', 50, 61), (1195, 6358, '5.0', 51, 61), (1196, 2075, '21.0', 52, 61),
    (1197, 11088, '5.0', 53, 61), (1198, 0, '2500000.0', 54, 61), (1199, 0, '47000.0', 55, 61), (1200, 0, '2200.0', 56, 61),
    (1201, 7, '200.0', 57, 61), (1202, 41, '31.0', 58, 61), (1203, 214, '7.0', 59, 61), (1204, 483, '4.0', 60, 61),
    (1205, 605, '2.0', 61, 61), (1206, 425, '2.0', 62, 61), (1207, 75, '6.0', 63, 61), (1208, 0, '460000.0', 64, 61),
    (1209, 0, '11000.0', 65, 61), (1210, 2, '620.0', 66, 61), (1211, 24, '68.0', 67, 61), (1212, 89, '13.0', 68, 61),
    (1213, 209, '4.0', 69, 61), (1214, 437, '2.0', 70, 61), (1215, 355, '2.0', 71, 61), (1216, 85, '5.0', 72, 61),
    (1217, 0, '94000.0', 73, 61), (1218, 0, '2700.0', 74, 61), (1219, 8, '200.0', 75, 61), (1220, 50, '28.0', 76, 61),
    (1221, 188, '7.0', 77, 61), (1222, 478, '2.0', 78, 61), (1223, 525, '2.0', 79, 61), (1224, 175, '5.0', 80, 61),
    (1225, 0, '18000.0', 81, 61), (1226, 1, '670.0', 82, 61), (1227, 30, '62.0', 83, 61), (1228, 121, '12.0', 84, 61),
    (1229, 287, '5.0', 85, 61), (1230, 540, '2.0', 86, 61), (1231, 262, '5.0', 87, 61), (1232, 0, '4600.0', 88, 61),
    (1233, 8, '210.0', 89, 61), (1234, 95, '26.0', 90, 61), (1235, 303, '6.0', 91, 61), (1236, 278, '3.0', 92, 61),
    (1237, 132, '5.0', 93, 61), (1238, 1, '1300.0', 94, 61), (1239, 30, '75.0', 95, 61), (1240, 99, '13.0', 96, 61),
    (1241, 219, '4.0', 97, 61), (1242, 305, '5.0', 98, 61), (1243, 4, '340.0', 99, 61), (1244, 78, '29.0', 100, 61),
    (1245, 204, '8.0', 101, 61), (1246, 171, '6.0', 102, 61), (1247, 28, '130.0', 103, 61), (1248, 140, '17.0', 104, 61),
    (1249, 342, '8.0', 105, 61), (1250, 44, '63.0', 106, 61), (1251, 257, '13.0', 107, 61), (1252, 150, '45.0', 108, 61);

-- Lotto, 2026-12-01 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (62, '2026-12-01 21:40:00.000000', 3, 7420, 1, 62);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (571, 4, 0, 62), (572, 5, 0, 62), (573, 14, 0, 62), (574, 21, 0, 62), (575, 28, 0, 62), (576, 44, 0, 62);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1253, 0, '0.0', 1, 62), (1254, 14, '5374.35', 2, 62), (1255, 2641, '190.64', 3, 62), (1256, 67283, '24.0', 4, 62);

-- Lotto Plus, 2026-12-01 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (63, '2026-12-01 21:40:00.000000', 3, 2770, 2, 63);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (577, 25, 0, 63), (578, 27, 0, 63), (579, 29, 0, 63), (580, 31, 0, 63), (581, 37, 0, 63), (582, 44, 0, 63);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1257, 0, '1000000.0', 5, 63), (1258, 15, '5930.72', 6, 63), (1259, 1998, '95.65', 7, 63), (1260, 34591, '10.0', 8, 63);

-- Mini Lotto, 2026-12-02 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (64, '2026-12-02 21:40:00.000000', 3, 15350, 5, 64);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (583, 5, 0, 64), (584, 7, 0, 64), (585, 20, 0, 64), (586, 38, 0, 64), (587, 41, 0, 64);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1261, 0, '0.0', 109, 64), (1262, 382, '342.96', 110, 64), (1263, 11801, '22.25', 111, 64);

-- Ekstra Pensja, 2026-12-03 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (65, '2026-12-03 21:40:00.000000', 3, 2681, 3, 65);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (588, 3, 0, 65), (589, 16, 0, 65), (590, 26, 0, 65), (591, 29, 0, 65), (592, 34, 0, 65), (593, 2, 1, 65);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1264, 0, '1200000.0', 9, 65), (1265, 1, '20000.0', 10, 65), (1266, 10, '500.0', 11, 65), (1267, 29, '200.0', 12, 65),
    (1268, 147, '50.0', 13, 65), (1269, 1172, '20.0', 14, 65), (1270, 2922, '10.0', 15, 65), (1271, 11927, '4.0', 16, 65);

-- Kaskada, 2026-12-04 21:40 (III kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (66, '2026-12-04 21:40:00.000000', 3, 7015, 6, 66);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (594, 1, 0, 66), (595, 2, 0, 66), (596, 3, 0, 66), (597, 4, 0, 66), (598, 7, 0, 66), (599, 9, 0, 66),
    (600, 11, 0, 66), (601, 13, 0, 66), (602, 14, 0, 66), (603, 18, 0, 66), (604, 20, 0, 66), (605, 22, 0, 66);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1272, 0, '0.0', 112, 66), (1273, 9, '2326.65', 113, 66), (1274, 64, '264.98', 114, 66), (1275, 773, '30.03', 115, 66),
    (1276, 6961, '4.0', 116, 66);

-- Lotto, 2026-12-05 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (67, '2026-12-05 21:40:00.000000', 4, 7422, 1, 67);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (606, 2, 0, 67), (607, 7, 0, 67), (608, 10, 0, 67), (609, 32, 0, 67), (610, 33, 0, 67), (611, 34, 0, 67);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1277, 0, '0.0', 1, 67), (1278, 38, '9484.82', 2, 67), (1279, 1746, '178.66', 3, 67), (1280, 67747, '24.0', 4, 67);

-- Lotto Plus, 2026-12-05 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (68, '2026-12-05 21:40:00.000000', 4, 2772, 2, 68);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (612, 9, 0, 68), (613, 21, 0, 68), (614, 27, 0, 68), (615, 34, 0, 68), (616, 42, 0, 68), (617, 45, 0, 68);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1281, 0, '1000000.0', 5, 68), (1282, 17, '5806.39', 6, 68), (1283, 1027, '98.67', 7, 68), (1284, 35915, '10.0', 8, 68);

-- Multi Multi, 2026-12-06 14:00 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (69, '2026-12-06 14:00:00.000000', 4, 32648, 4, 69);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (618, 8, 0, 69), (619, 11, 0, 69), (620, 16, 0, 69), (621, 17, 0, 69), (622, 19, 0, 69),
    (623, 22, 0, 69), (624, 23, 0, 69), (625, 26, 0, 69), (626, 29, 0, 69), (627, 30, 0, 69),
    (628, 38, 0, 69), (629, 39, 0, 69), (630, 40, 0, 69), (631, 42, 0, 69), (632, 50, 0, 69),
    (633, 52, 0, 69), (634, 57, 0, 69), (635, 58, 0, 69), (636, 69, 0, 69), (637, 72, 1, 69);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1285, 0, '1600000.0', 17, 69), (1286, 0, '29000.0', 18, 69), (1287, 7, '1300.0', 19, 69), (1288, 63, '110.0', 20, 69),
    (1289, 426, '16.0', 21, 69), (1290, 2163, '3.0', 22, 69), (1291, 7619, '2.0', 23, 69), (1292, 0, '290000.0', 24, 69),
    (1293, 1, '6400.0', 25, 69), (1294, 23, '350.0', 26, 69), (1295, 200, '36.0', 27, 69), (1296, 1044, '6.0', 28, 69),
    (1297, 3943, '2.0', 29, 69), (1298, 0, '58000.0', 30, 69), (1299, 5, '1600.0', 31, 69), (1300, 126, '110.0', 32, 69),
    (1301, 530, '14.0', 33, 69), (1302, 2156, '3.0', 34, 69), (1303, 0, '10000.0', 35, 69), (1304, 28, '340.0', 36, 69),
    (1305, 369, '29.0', 37, 69), (1306, 1407, '5.0', 38, 69), (1307, 5514, '2.0', 39, 69), (1308, 5, '2400.0', 40, 69),
    (1309, 139, '100.0', 41, 69), (1310, 776, '11.0', 42, 69), (1311, 5117, '2.0', 43, 69), (1312, 36, '650.0', 44, 69),
    (1313, 459, '34.0', 45, 69), (1314, 2577, '5.0', 46, 69), (1315, 148, '140.0', 47, 69), (1316, 1950, '10.0', 48, 69),
    (1317, 10970, '2.0', 49, 69), (1318, 549, '45.0', 50, 69), (1319, 5195, '5.0', 51, 69), (1320, 2578, '21.0', 52, 69),
    (1321, 12921, '5.0', 53, 69), (1322, 0, '2500000.0', 54, 69), (1323, 0, '47000.0', 55, 69), (1324, 0, '2200.0', 56, 69),
    (1325, 4, '200.0', 57, 69), (1326, 49, '31.0', 58, 69), (1327, 114, '7.0', 59, 69), (1328, 212, '4.0', 60, 69),
    (1329, 534, '2.0', 61, 69), (1330, 221, '2.0', 62, 69), (1331, 126, '6.0', 63, 69), (1332, 0, '460000.0', 64, 69),
    (1333, 0, '11000.0', 65, 69), (1334, 1, '620.0', 66, 69), (1335, 15, '68.0', 67, 69), (1336, 72, '13.0', 68, 69),
    (1337, 202, '4.0', 69, 69), (1338, 529, '2.0', 70, 69), (1339, 398, '2.0', 71, 69), (1340, 149, '5.0', 72, 69),
    (1341, 0, '94000.0', 73, 69), (1342, 0, '2700.0', 74, 69), (1343, 9, '200.0', 75, 69), (1344, 55, '28.0', 76, 69),
    (1345, 225, '7.0', 77, 69), (1346, 417, '2.0', 78, 69), (1347, 525, '2.0', 79, 69), (1348, 97, '5.0', 80, 69),
    (1349, 0, '18000.0', 81, 69), (1350, 2, '670.0', 82, 69), (1351, 36, '62.0', 83, 69), (1352, 170, '12.0', 84, 69),
    (1353, 427, '5.0', 85, 69), (1354, 377, '2.0', 86, 69), (1355, 170, '5.0', 87, 69), (1356, 0, '4600.0', 88, 69),
    (1357, 7, '210.0', 89, 69), (1358, 81, '26.0', 90, 69), (1359, 297, '6.0', 91, 69), (1360, 235, '3.0', 92, 69),
    (1361, 265, '5.0', 93, 69), (1362, 2, '1300.0', 94, 69), (1363, 30, '75.0', 95, 69), (1364, 116, '13.0', 96, 69),
    (1365, 301, '4.0', 97, 69), (1366, 260, '5.0', 98, 69), (1367, 6, '340.0', 99, 69), (1368, 89, '29.0', 100, 69),
    (1369, 344, '8.0', 101, 69), (1370, 257, '6.0', 102, 69), (1371, 28, '130.0', 103, 69), (1372, 230, '17.0', 104, 69),
    (1373, 259, '8.0', 105, 69), (1374, 85, '63.0', 106, 69), (1375, 220, '13.0', 107, 69), (1376, 118, '45.0', 108, 69);

-- Mini Lotto, 2026-12-08 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (70, '2026-12-08 21:40:00.000000', 4, 15356, 5, 70);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (638, 6, 0, 70), (639, 8, 0, 70), (640, 11, 0, 70), (641, 24, 0, 70), (642, 40, 0, 70);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1377, 0, '0.0', 109, 70), (1378, 457, '223.85', 110, 70), (1379, 10315, '25.16', 111, 70);

-- Ekstra Pensja, 2026-12-09 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (71, '2026-12-09 21:40:00.000000', 4, 2687, 3, 71);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (643, 1, 0, 71), (644, 5, 0, 71), (645, 21, 0, 71), (646, 22, 0, 71), (647, 33, 0, 71), (648, 3, 1, 71);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1380, 0, '1200000.0', 9, 71), (1381, 1, '20000.0', 10, 71), (1382, 5, '500.0', 11, 71), (1383, 51, '200.0', 12, 71),
    (1384, 182, '50.0', 13, 71), (1385, 1020, '20.0', 14, 71), (1386, 3355, '10.0', 15, 71), (1387, 9221, '4.0', 16, 71);

-- Kaskada, 2026-12-10 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (72, '2026-12-10 21:40:00.000000', 4, 7027, 6, 72);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (649, 2, 0, 72), (650, 4, 0, 72), (651, 5, 0, 72), (652, 11, 0, 72), (653, 13, 0, 72), (654, 14, 0, 72),
    (655, 17, 0, 72), (656, 19, 0, 72), (657, 20, 0, 72), (658, 22, 0, 72), (659, 23, 0, 72), (660, 24, 0, 72);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1388, 1, '175287.06', 112, 72), (1389, 10, '2045.37', 113, 72), (1390, 49, '296.37', 114, 72), (1391, 656, '29.92', 115, 72),
    (1392, 7389, '4.0', 116, 72);

-- Multi Multi, 2026-12-11 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (73, '2026-12-11 21:40:00.000000', 4, 32659, 4, 73);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (661, 1, 0, 73), (662, 5, 0, 73), (663, 8, 0, 73), (664, 10, 0, 73), (665, 11, 0, 73),
    (666, 12, 0, 73), (667, 15, 0, 73), (668, 20, 0, 73), (669, 33, 0, 73), (670, 40, 0, 73),
    (671, 41, 0, 73), (672, 44, 1, 73), (673, 45, 0, 73), (674, 48, 0, 73), (675, 49, 0, 73),
    (676, 50, 0, 73), (677, 63, 0, 73), (678, 66, 0, 73), (679, 68, 0, 73), (680, 73, 0, 73);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1393, 0, '1600000.0', 17, 73), (1394, 0, '29000.0', 18, 73), (1395, 6, '1300.0', 19, 73), (1396, 43, '110.0', 20, 73),
    (1397, 428, '16.0', 21, 73), (1398, 1572, '3.0', 22, 73), (1399, 6666, '2.0', 23, 73), (1400, 0, '290000.0', 24, 73),
    (1401, 1, '6400.0', 25, 73), (1402, 15, '350.0', 26, 73), (1403, 284, '36.0', 27, 73), (1404, 1442, '6.0', 28, 73),
    (1405, 5878, '2.0', 29, 73), (1406, 0, '58000.0', 30, 73), (1407, 7, '1600.0', 31, 73), (1408, 116, '110.0', 32, 73),
    (1409, 728, '14.0', 33, 73), (1410, 3445, '3.0', 34, 73), (1411, 1, '10000.0', 35, 73), (1412, 29, '340.0', 36, 73),
    (1413, 442, '29.0', 37, 73), (1414, 1684, '5.0', 38, 73), (1415, 8405, '2.0', 39, 73), (1416, 6, '2400.0', 40, 73),
    (1417, 152, '100.0', 41, 73), (1418, 1043, '11.0', 42, 73), (1419, 5815, '2.0', 43, 73), (1420, 17, '650.0', 44, 73),
    (1421, 346, '34.0', 45, 73), (1422, 3281, '5.0', 46, 73), (1423, 104, '140.0', 47, 73), (1424, 1711, '10.0', 48, 73),
    (1425, 7760, '2.0', 49, 73), (1426, 451, '45.0', 50, 73), (1427, 5459, '5.0', 51, 73), (1428, 1487, '21.0', 52, 73),
    (1429, 7548, '5.0', 53, 73), (1430, 0, '2500000.0', 54, 73), (1431, 0, '47000.0', 55, 73), (1432, 0, '2200.0', 56, 73),
    (1433, 5, '200.0', 57, 73), (1434, 26, '31.0', 58, 73), (1435, 188, '7.0', 59, 73), (1436, 385, '4.0', 60, 73),
    (1437, 490, '2.0', 61, 73), (1438, 273, '2.0', 62, 73), (1439, 132, '6.0', 63, 73), (1440, 0, '460000.0', 64, 73),
    (1441, 0, '11000.0', 65, 73), (1442, 3, '620.0', 66, 73), (1443, 12, '68.0', 67, 73), (1444, 89, '13.0', 68, 73),
    (1445, 284, '4.0', 69, 73), (1446, 379, '2.0', 70, 73), (1447, 398, '2.0', 71, 73), (1448, 83, '5.0', 72, 73),
    (1449, 0, '94000.0', 73, 73), (1450, 0, '2700.0', 74, 73), (1451, 9, '200.0', 75, 73), (1452, 44, '28.0', 76, 73),
    (1453, 263, '7.0', 77, 73), (1454, 395, '2.0', 78, 73), (1455, 300, '2.0', 79, 73), (1456, 150, '5.0', 80, 73),
    (1457, 0, '18000.0', 81, 73), (1458, 2, '670.0', 82, 73), (1459, 27, '62.0', 83, 73), (1460, 91, '12.0', 84, 73),
    (1461, 219, '5.0', 85, 73), (1462, 516, '2.0', 86, 73), (1463, 211, '5.0', 87, 73), (1464, 0, '4600.0', 88, 73),
    (1465, 12, '210.0', 89, 73), (1466, 75, '26.0', 90, 73), (1467, 282, '6.0', 91, 73), (1468, 445, '3.0', 92, 73),
    (1469, 174, '5.0', 93, 73), (1470, 2, '1300.0', 94, 73), (1471, 31, '75.0', 95, 73), (1472, 203, '13.0', 96, 73),
    (1473, 279, '4.0', 97, 73), (1474, 223, '5.0', 98, 73), (1475, 6, '340.0', 99, 73), (1476, 55, '29.0', 100, 73),
    (1477, 349, '8.0', 101, 73), (1478, 218, '6.0', 102, 73), (1479, 32, '130.0', 103, 73), (1480, 151, '17.0', 104, 73),
    (1481, 229, '8.0', 105, 73), (1482, 54, '63.0', 106, 73), (1483, 288, '13.0', 107, 73), (1484, 174, '45.0', 108, 73);

-- Lotto, 2026-12-12 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (74, '2026-12-12 21:40:00.000000', 4, 7425, 1, 74);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (681, 2, 0, 74), (682, 5, 0, 74), (683, 9, 0, 74), (684, 32, 0, 74), (685, 41, 0, 74), (686, 46, 0, 74);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1485, 0, '0.0', 1, 74), (1486, 26, '4965.87', 2, 74), (1487, 2719, '171.68', 3, 74), (1488, 33001, '24.0', 4, 74);

-- Lotto Plus, 2026-12-12 21:40 (nów)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (75, '2026-12-12 21:40:00.000000', 4, 2775, 2, 75);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (687, 1, 0, 75), (688, 2, 0, 75), (689, 6, 0, 75), (690, 22, 0, 75), (691, 30, 0, 75), (692, 46, 0, 75);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1489, 0, '1000000.0', 5, 75), (1490, 25, '4270.95', 6, 75), (1491, 1110, '69.94', 7, 75), (1492, 18751, '10.0', 8, 75);

-- Kaskada, 2026-12-14 14:00 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (76, '2026-12-14 14:00:00.000000', 1, 7034, 6, 76);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (693, 1, 0, 76), (694, 2, 0, 76), (695, 6, 0, 76), (696, 8, 0, 76), (697, 9, 0, 76), (698, 11, 0, 76),
    (699, 14, 0, 76), (700, 16, 0, 76), (701, 17, 0, 76), (702, 19, 0, 76), (703, 20, 0, 76), (704, 23, 0, 76);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1493, 0, '0.0', 112, 76), (1494, 6, '1169.54', 113, 76), (1495, 67, '151.02', 114, 76), (1496, 877, '21.91', 115, 76),
    (1497, 4724, '4.0', 116, 76);

-- Ekstra Pensja, 2026-12-14 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (77, '2026-12-14 21:40:00.000000', 1, 2692, 3, 77);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (705, 1, 0, 77), (706, 7, 0, 77), (707, 13, 0, 77), (708, 26, 0, 77), (709, 28, 0, 77), (710, 2, 1, 77);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1498, 0, '1200000.0', 9, 77), (1499, 0, '20000.0', 10, 77), (1500, 3, '500.0', 11, 77), (1501, 38, '200.0', 12, 77),
    (1502, 291, '50.0', 13, 77), (1503, 709, '20.0', 14, 77), (1504, 3220, '10.0', 15, 77), (1505, 7932, '4.0', 16, 77);

-- Multi Multi, 2026-12-15 14:00 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (78, '2026-12-15 14:00:00.000000', 1, 32666, 4, 78);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (711, 2, 0, 78), (712, 4, 0, 78), (713, 5, 0, 78), (714, 9, 0, 78), (715, 13, 0, 78),
    (716, 18, 0, 78), (717, 22, 0, 78), (718, 32, 0, 78), (719, 33, 0, 78), (720, 39, 0, 78),
    (721, 43, 0, 78), (722, 46, 0, 78), (723, 50, 0, 78), (724, 52, 0, 78), (725, 57, 0, 78),
    (726, 59, 0, 78), (727, 60, 0, 78), (728, 66, 0, 78), (729, 67, 0, 78), (730, 80, 1, 78);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1506, 0, '1600000.0', 17, 78), (1507, 0, '29000.0', 18, 78), (1508, 3, '1300.0', 19, 78), (1509, 86, '110.0', 20, 78),
    (1510, 575, '16.0', 21, 78), (1511, 1595, '3.0', 22, 78), (1512, 5523, '2.0', 23, 78), (1513, 0, '290000.0', 24, 78),
    (1514, 1, '6400.0', 25, 78), (1515, 15, '350.0', 26, 78), (1516, 223, '36.0', 27, 78), (1517, 1626, '6.0', 28, 78),
    (1518, 5961, '2.0', 29, 78), (1519, 0, '58000.0', 30, 78), (1520, 8, '1600.0', 31, 78), (1521, 100, '110.0', 32, 78),
    (1522, 540, '14.0', 33, 78), (1523, 3471, '3.0', 34, 78), (1524, 0, '10000.0', 35, 78), (1525, 35, '340.0', 36, 78),
    (1526, 350, '29.0', 37, 78), (1527, 2577, '5.0', 38, 78), (1528, 6321, '2.0', 39, 78), (1529, 3, '2400.0', 40, 78),
    (1530, 128, '100.0', 41, 78), (1531, 1446, '11.0', 42, 78), (1532, 3838, '2.0', 43, 78), (1533, 17, '650.0', 44, 78),
    (1534, 306, '34.0', 45, 78), (1535, 4587, '5.0', 46, 78), (1536, 170, '140.0', 47, 78), (1537, 2095, '10.0', 48, 78),
    (1538, 7091, '2.0', 49, 78), (1539, 579, '45.0', 50, 78), (1540, 5164, '5.0', 51, 78), (1541, 2195, '21.0', 52, 78),
    (1542, 9574, '5.0', 53, 78), (1543, 0, '2500000.0', 54, 78), (1544, 0, '47000.0', 55, 78), (1545, 0, '2200.0', 56, 78),
    (1546, 5, '200.0', 57, 78), (1547, 34, '31.0', 58, 78), (1548, 207, '7.0', 59, 78), (1549, 400, '4.0', 60, 78),
    (1550, 480, '2.0', 61, 78), (1551, 424, '2.0', 62, 78), (1552, 76, '6.0', 63, 78), (1553, 0, '460000.0', 64, 78),
    (1554, 0, '11000.0', 65, 78), (1555, 2, '620.0', 66, 78), (1556, 23, '68.0', 67, 78), (1557, 101, '13.0', 68, 78),
    (1558, 310, '4.0', 69, 78), (1559, 475, '2.0', 70, 78), (1560, 326, '2.0', 71, 78), (1561, 92, '5.0', 72, 78),
    (1562, 0, '94000.0', 73, 78), (1563, 0, '2700.0', 74, 78), (1564, 11, '200.0', 75, 78), (1565, 42, '28.0', 76, 78),
    (1566, 256, '7.0', 77, 78), (1567, 405, '2.0', 78, 78), (1568, 471, '2.0', 79, 78), (1569, 192, '5.0', 80, 78),
    (1570, 0, '18000.0', 81, 78), (1571, 2, '670.0', 82, 78), (1572, 26, '62.0', 83, 78), (1573, 125, '12.0', 84, 78),
    (1574, 355, '5.0', 85, 78), (1575, 296, '2.0', 86, 78), (1576, 232, '5.0', 87, 78), (1577, 0, '4600.0', 88, 78),
    (1578, 9, '210.0', 89, 78), (1579, 48, '26.0', 90, 78), (1580, 293, '6.0', 91, 78), (1581, 398, '3.0', 92, 78),
    (1582, 263, '5.0', 93, 78), (1583, 2, '1300.0', 94, 78), (1584, 22, '75.0', 95, 78), (1585, 112, '13.0', 96, 78),
    (1586, 219, '4.0', 97, 78), (1587, 214, '5.0', 98, 78), (1588, 7, '340.0', 99, 78), (1589, 82, '29.0', 100, 78),
    (1590, 345, '8.0', 101, 78), (1591, 158, '6.0', 102, 78), (1592, 26, '130.0', 103, 78), (1593, 224, '17.0', 104, 78),
    (1594, 309, '8.0', 105, 78), (1595, 87, '63.0', 106, 78), (1596, 206, '13.0', 107, 78), (1597, 134, '45.0', 108, 78);

-- Multi Multi, 2026-12-15 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (79, '2026-12-15 21:40:00.000000', 1, 32667, 4, 79);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (731, 7, 0, 79), (732, 8, 0, 79), (733, 9, 0, 79), (734, 10, 1, 79), (735, 13, 0, 79),
    (736, 18, 0, 79), (737, 20, 0, 79), (738, 28, 0, 79), (739, 45, 0, 79), (740, 49, 0, 79),
    (741, 57, 0, 79), (742, 60, 0, 79), (743, 66, 0, 79), (744, 68, 0, 79), (745, 69, 0, 79),
    (746, 72, 0, 79), (747, 73, 0, 79), (748, 76, 0, 79), (749, 79, 0, 79), (750, 80, 0, 79);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1598, 0, '1600000.0', 17, 79), (1599, 0, '29000.0', 18, 79), (1600, 6, '1300.0', 19, 79), (1601, 62, '110.0', 20, 79),
    (1602, 327, '16.0', 21, 79), (1603, 2115, '3.0', 22, 79), (1604, 5735, '2.0', 23, 79), (1605, 0, '290000.0', 24, 79),
    (1606, 1, '6400.0', 25, 79), (1607, 30, '350.0', 26, 79), (1608, 182, '36.0', 27, 79), (1609, 798, '6.0', 28, 79),
    (1610, 4396, '2.0', 29, 79), (1611, 0, '58000.0', 30, 79), (1612, 6, '1600.0', 31, 79), (1613, 57, '110.0', 32, 79),
    (1614, 721, '14.0', 33, 79), (1615, 3993, '3.0', 34, 79), (1616, 1, '10000.0', 35, 79), (1617, 31, '340.0', 36, 79),
    (1618, 217, '29.0', 37, 79), (1619, 2237, '5.0', 38, 79), (1620, 7772, '2.0', 39, 79), (1621, 5, '2400.0', 40, 79),
    (1622, 153, '100.0', 41, 79), (1623, 1174, '11.0', 42, 79), (1624, 5739, '2.0', 43, 79), (1625, 32, '650.0', 44, 79),
    (1626, 298, '34.0', 45, 79), (1627, 3381, '5.0', 46, 79), (1628, 145, '140.0', 47, 79), (1629, 1191, '10.0', 48, 79),
    (1630, 7428, '2.0', 49, 79), (1631, 742, '45.0', 50, 79), (1632, 7067, '5.0', 51, 79), (1633, 2968, '21.0', 52, 79),
    (1634, 13011, '5.0', 53, 79), (1635, 0, '2500000.0', 54, 79), (1636, 0, '47000.0', 55, 79), (1637, 0, '2200.0', 56, 79),
    (1638, 8, '200.0', 57, 79), (1639, 55, '31.0', 58, 79), (1640, 107, '7.0', 59, 79), (1641, 360, '4.0', 60, 79),
    (1642, 671, '2.0', 61, 79), (1643, 359, '2.0', 62, 79), (1644, 114, '6.0', 63, 79), (1645, 0, '460000.0', 64, 79),
    (1646, 0, '11000.0', 65, 79), (1647, 2, '620.0', 66, 79), (1648, 19, '68.0', 67, 79), (1649, 94, '13.0', 68, 79),
    (1650, 329, '4.0', 69, 79), (1651, 337, '2.0', 70, 79), (1652, 434, '2.0', 71, 79), (1653, 105, '5.0', 72, 79),
    (1654, 0, '94000.0', 73, 79), (1655, 0, '2700.0', 74, 79), (1656, 9, '200.0', 75, 79), (1657, 60, '28.0', 76, 79),
    (1658, 195, '7.0', 77, 79), (1659, 363, '2.0', 78, 79), (1660, 458, '2.0', 79, 79), (1661, 158, '5.0', 80, 79),
    (1662, 0, '18000.0', 81, 79), (1663, 2, '670.0', 82, 79), (1664, 25, '62.0', 83, 79), (1665, 110, '12.0', 84, 79),
    (1666, 304, '5.0', 85, 79), (1667, 402, '2.0', 86, 79), (1668, 239, '5.0', 87, 79), (1669, 0, '4600.0', 88, 79),
    (1670, 11, '210.0', 89, 79), (1671, 85, '26.0', 90, 79), (1672, 202, '6.0', 91, 79), (1673, 476, '3.0', 92, 79),
    (1674, 145, '5.0', 93, 79), (1675, 1, '1300.0', 94, 79), (1676, 36, '75.0', 95, 79), (1677, 154, '13.0', 96, 79),
    (1678, 307, '4.0', 97, 79), (1679, 177, '5.0', 98, 79), (1680, 8, '340.0', 99, 79), (1681, 71, '29.0', 100, 79),
    (1682, 243, '8.0', 101, 79), (1683, 308, '6.0', 102, 79), (1684, 25, '130.0', 103, 79), (1685, 221, '17.0', 104, 79),
    (1686, 265, '8.0', 105, 79), (1687, 87, '63.0', 106, 79), (1688, 257, '13.0', 107, 79), (1689, 199, '45.0', 108, 79);

-- Mini Lotto, 2026-12-15 21:40 (I kwadra)
INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber, game_id, updateNumber) VALUES (80, '2026-12-15 21:40:00.000000', 1, 15363, 5, 80);
INSERT INTO lotto_drawn_number (idDrawnNumber, number, extra, draw_id) VALUES
    (751, 8, 0, 80), (752, 27, 0, 80), (753, 29, 0, 80), (754, 32, 0, 80), (755, 39, 0, 80);
INSERT INTO lotto_winnings (idWinnings, quantity, amount, rank_id, draw_id) VALUES
    (1690, 0, '0.0', 109, 80), (1691, 403, '296.33', 110, 80), (1692, 10192, '23.03', 111, 80);
